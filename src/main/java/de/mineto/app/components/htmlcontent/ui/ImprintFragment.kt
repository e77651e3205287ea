/*
 * Shows the imprint HTML page through AbstractHtmlContentFragment by supplying the page to load
 * and its tracking page name; newInstance takes no arguments.
 */
package de.mineto.app.components.htmlcontent.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class ImprintFragment : AbstractHtmlContentFragment() {

    override val htmlPage: HtmlPage = HtmlPage.IMPRINT

    override val trackingPage: TrackingPage =
        TrackingPage.create("service:impressum")

    companion object {
        fun newInstance(): ImprintFragment = ImprintFragment()
    }
}
