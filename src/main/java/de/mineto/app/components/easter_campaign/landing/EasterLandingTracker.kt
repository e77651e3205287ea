/*
 * Declares the three analytics events of the Easter campaign landing screens.
 */
package de.mineto.app.components.easter_campaign.landing

interface EasterLandingTracker {
    fun trackLandingView()
    fun trackLotteryClick()
    fun trackPrizesClick()
}
