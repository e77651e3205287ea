/*
 * Shows the AGB HTML page and tracks it under the "service:agb" page, while newInstance simply
 * calls the constructor.
 */
package de.mineto.app.components.htmlcontent.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class AgbsFragment : AbstractHtmlContentFragment() {

    override val htmlPage: HtmlPage = HtmlPage.AGB

    override val trackingPage: TrackingPage = TrackingPage.create("service:agb")

    companion object {
        fun newInstance(): AgbsFragment {
            return AgbsFragment()
        }
    }
}
