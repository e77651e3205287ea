/*
 * Shows the FAQ HTML page, tracked under the same page name that the base class uses when a tel:
 * link is tapped.
 */
package de.mineto.app.components.htmlcontent.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class FaqFragment : AbstractHtmlContentFragment() {

    override val htmlPage: HtmlPage = HtmlPage.FAQ

    override val trackingPage: TrackingPage = TrackingPage.create("rewe-services:faq")

    companion object {
        fun newInstance(): FaqFragment {
            return FaqFragment()
        }
    }
}
