/*
 * Declares what the main overview presenter reads about a linked account, meaning its number,
 * points, eBon opt-in and link targets, plus the tracking calls for page views and link clicks.
 */
package de.mineto.app.components.customer.payback.overview.main.model

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountRemoveModel
import de.mineto.app.components.customer.payback.PaybackAccount

interface Model : AccountRemoveModel {

    val paybackAccount: PaybackAccount
    val number: String?
    val points: PaybackOverview.Points?
    val eBonOptIn: Boolean

    /**
     * Any link may be null, and the presenter then skips or hides the matching action.
     */
    val registrationUrl: String?
    val redeemPointsUrl: String?
    val collectPointsUrl: String?
    val highlightsUrl: String?
    val appUrl: String?
    val pointsOverviewUrl: String?

    fun trackPageView()
    fun trackRedeemPointsClick()
    fun trackCollectPointsClick()
    fun trackHighlightsClick()
    fun trackAppClick()

}
