/*
 * Contract for the campaign's banner window, the stored daily coupon, and the fixed travel and
 * shop prize lists.
 */
package de.mineto.app.components.coupons_game.common

interface JubelwochenCampaignDataProvider {
    fun shouldShowJubelwochenBanner(): Boolean
    fun getActualCoupon(): JubelwochenCoupon?
    fun saveTodayCoupon()
    fun getTravelPrizes(): List<JubelwochenTravelPrize>
    fun getShopPrizes(): List<JubelwochenShopPrize>
}
