/*
 * Sets up an AbstractHtmlContentFragment with the terms HtmlPage and a fixed tracking page name;
 * newInstance takes no arguments.
 */
package de.mineto.app.components.htmlcontent.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class TermsOfUseFragment: AbstractHtmlContentFragment() {

    override val htmlPage = HtmlPage.TERMS
    override val trackingPage: TrackingPage? = TrackingPage.create("service:nutzungsbedingungen")

    companion object {

        fun newInstance() = TermsOfUseFragment()

    }



}
