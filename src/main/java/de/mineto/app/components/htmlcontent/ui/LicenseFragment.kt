/*
 * Shows the licenses HTML page through AbstractHtmlContentFragment by supplying the page to load
 * and its tracking page name; newInstance takes no arguments.
 */
package de.mineto.app.components.htmlcontent.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class LicenseFragment : AbstractHtmlContentFragment() {

    override val htmlPage: HtmlPage = HtmlPage.LICENSES

    override val trackingPage: TrackingPage =
        TrackingPage.create("service:license")

    companion object {
        fun newInstance(): LicenseFragment = LicenseFragment()
    }
}
