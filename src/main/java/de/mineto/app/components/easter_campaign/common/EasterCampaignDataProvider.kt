/*
 * Contract for easter campaign data: whether the campaign is open, its link set, and assigning or
 * reading back the won coupon.
 */
package de.mineto.app.components.easter_campaign.common

interface EasterCampaignDataProvider {
    val campaignAvailable: Boolean
    val campaignAdditions: EasterCampaignAdditions

    fun checkAndGetWonCoupon(): EasterCoupon?
    @Throws(IllegalStateException::class)
    fun applyWonCoupon()

    data class EasterCampaignAdditions(val lotteryUrl: String, val prizesUrl: String, val termsUrl: String,
                                       val conditionsUrl: String)
}
