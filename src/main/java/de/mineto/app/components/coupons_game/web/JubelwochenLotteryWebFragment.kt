/*
 * Fragment that shows the lottery HTML page through AbstractHtmlContentFragment and reports no
 * tracking page. newInstance only calls the no-argument constructor.
 */
package de.mineto.app.components.coupons_game.web

import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment
import de.mineto.app.components.tracking.models.TrackingPage

class JubelwochenLotteryWebFragment : AbstractHtmlContentFragment() {
    override val trackingPage: TrackingPage? = null
    override val htmlPage: HtmlPage
        get() = HtmlPage.JUBELWOCHEN_LOTTERY

    companion object {
        fun newInstance(): JubelwochenLotteryWebFragment {
            return JubelwochenLotteryWebFragment()
        }
    }
}
