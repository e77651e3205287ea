/*
 * HTML content fragment fixed to the service info page, which reports itself to tracking under its
 * own page name.
 */
package de.mineto.app.components.shop.ui

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment
import de.mineto.app.components.tracking.models.TrackingPage

class ServiceInfoHtmlFragment : AbstractHtmlContentFragment() {

    override val htmlPage: HtmlPage = HtmlPage.SERVICE_INFO

    override val trackingPage: TrackingPage = TrackingPage.create("shop:abholservice:info")
}
