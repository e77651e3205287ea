package de.mineto.app.components.htmlcontent.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class TermsOfUseFragment: AbstractHtmlContentFragment() {

    /**
     * Tells the base fragment to show the terms page.
     */
    private val htmlPage = HtmlPage.TERMS
    /**
     * Created once per fragment instance and returned on each call.
     */
    private val trackingPage = TrackingPage.create("service:nutzungsbedingungen")

    override fun getHtmlPage(): HtmlPage {
        return htmlPage
    }

    override fun getTrackingPage(): TrackingPage {
        return trackingPage
    }

    companion object {

        fun newInstance() = TermsOfUseFragment()

    }



}
