/*
 * Decides from the injected clock whether the campaign is running and which hard-coded coupon
 * applies, and persists the chosen coupon's id through JubelwochenCampaignPreferences.
 * saveTodayCoupon picks the first coupon whose endDate is still ahead and stores its id.
 * getActualCoupon later looks that id up in the same list and returns the coupon only inside its
 * final near-day window; otherwise it clears the stored id. The coupon and prize lists live in the
 * companion object, so every instance shares them, while the chosen id lives in SharedPreferences.
 */
package de.mineto.app.components.coupons_game.common

import de.mineto.app.R
import de.mineto.app.utils.SystemTimeProvider

import javax.inject.Inject

class JubelwochenCampaignDataProviderImpl @Inject constructor(
    private val prefs: JubelwochenCampaignPreferences,
    private val systemTimeProvider: SystemTimeProvider
) : JubelwochenCampaignDataProvider {

    private companion object {
        /**
         * Campaign bounds in epoch milliseconds; shouldShowJubelwochenBanner treats both ends as
         * inclusive.
         */
        @Deprecated("coupons_game")
        private const val COUPONS_GAME_START = 1569189601000L

        @Deprecated("coupons_game")
        private const val COUPONS_GAME_END = 1571003940000L

        /**
         * 86,220,000 ms is 180,000 ms (3 minutes) short of 24 hours, and it sets how long before
         * its endDate a coupon counts as actual.
         */
        @Deprecated("coupons_game")
        private const val ALMOST_DAY_IN_MILLIS = 86220000L

        /**
         * Ordered by ascending endDate, each 86,400,000 ms after the previous one, and
         * saveTodayCoupon relies on this order because find returns the first match. The window is
         * 86,220,000 ms and the spacing is 86,400,000 ms, so the 3 minutes right after one endDate
         * fall in no coupon's window.
         */
        @Deprecated("coupons_game")
        private val coupons = mutableListOf(
            JubelwochenCoupon("44e560f6-8919-4a95-9e71-66c461b4cf82", 1.0, 10, 1569275995000L, "2095339646157"),
            JubelwochenCoupon("00894c79-c41d-4828-b276-abd1b246b274", 0.9, 10, 1569362395000L, "2095339646164"),
            JubelwochenCoupon("986a207d-ae95-40d0-8024-351591bf73b5", 0.8, 10, 1569448795000L, "2095339646171"),
            JubelwochenCoupon("883400e9-04bd-4453-a1f9-f7b3124a2203", 1.0, 10, 1569535195000L, "2095339646188"),
            JubelwochenCoupon("c2d46b92-8e5b-4693-9dc9-d38cbd42d0c6", 0.5, 10, 1569621595000L, "2095339646195"),
            JubelwochenCoupon("4e190cb0-e017-4566-8f8b-af2087b871ef", 0.9, 10, 1569707995000L, "2095339646201"),
            JubelwochenCoupon("c9bddb92-4b2a-44b6-9c00-54131312156a", 0.8, 10, 1569794395000L, "2095339646218"),
            JubelwochenCoupon("bf3d2681-a2a1-41a5-bdc7-2e2882f0535c", 1.0, 10, 1569880795000L, "2095339646225"),
            JubelwochenCoupon("d7adec38-0d79-45cd-806d-547f4e88f805", 0.9, 10, 1569967195000L, "2095339646232"),
            JubelwochenCoupon("c68e5d0b-ae49-4287-ac00-9ecf3f2d6136", 0.8, 10, 1570053595000L, "2095339646249"),
            JubelwochenCoupon("2cef8b59-af0c-46a9-875e-8e97a5ac5a34", 1.0, 10, 1570139995000L, "2095339646256"),
            JubelwochenCoupon("142b73b2-d6a1-4b82-8c18-078b1d28df1f", 0.5, 10, 1570226395000L, "2095339646263"),
            JubelwochenCoupon("c03d01c8-1c2b-4614-9127-af24d8762a56", 0.9, 10, 1570312795000L, "2095339646270"),
            JubelwochenCoupon("dce32e2b-8a1b-4062-aeae-b3ec10cea88a", 0.8, 10, 1570399195000L, "2095339646287"),
            JubelwochenCoupon("1a1dfbe6-b7d7-4a28-9323-4cdbf7e4ca22", 1.0, 10, 1570485595000L, "2095339646294"),
            JubelwochenCoupon("b3011aaa-6a59-434b-a1f7-7b441b899a4f", 0.9, 10, 1570571995000L, "2095339646300"),
            JubelwochenCoupon("8c8e3f53-d2a6-4a5a-a25d-2e42ce1b3504", 0.8, 10, 1570658395000L, "2095339646317"),
            JubelwochenCoupon("842fa055-f58d-4645-9458-427930436623", 1.0, 10, 1570744795000L, "2095339646324"),
            JubelwochenCoupon("a5f3b144-4d59-4a24-aec9-1481b279d817", 0.5, 10, 1570831195000L, "2095339646331"),
            JubelwochenCoupon("80a5b92c-b0cb-49ec-8d27-d026dacd876f", 0.9, 10, 1570917595000L, "2095339646348"),
            JubelwochenCoupon("4b348db3-1844-4fb8-be3f-4fa32adf8f86", 0.8, 10, 1571003995000L, "2095339646355")
        )

        @Deprecated("coupons_game")
        private val travelPrizes = listOf(
            JubelwochenTravelPrize(
                R.string.jubelwochen_travel_prize_1_title,
                R.string.jubelwochen_travel_prize_1_subtitle,
                R.drawable.jubelwochen_travel_prize_1,
                "https://travel.example/trips/1.html"
            ),
            JubelwochenTravelPrize(
                R.string.jubelwochen_travel_prize_2_title,
                R.string.jubelwochen_travel_prize_2_subtitle,
                R.drawable.jubelwochen_travel_prize_2,
                "https://travel.example/trips/2.html"
            ),
            JubelwochenTravelPrize(
                R.string.jubelwochen_travel_prize_3_title,
                R.string.jubelwochen_travel_prize_3_subtitle,
                R.drawable.jubelwochen_travel_prize_3,
                "https://travel.example/trips/3.html"
            )
        )

        @Deprecated("coupons_game")
        private val shopPrizes = listOf(
            JubelwochenShopPrize(
                R.drawable.jubelwochen_shop_prize_1
            ),
            JubelwochenShopPrize(
                R.drawable.jubelwochen_shop_prize_2
            ),
            JubelwochenShopPrize(
                R.drawable.jubelwochen_shop_prize_3
            )
        )
    }

    override fun shouldShowJubelwochenBanner(): Boolean =
        systemTimeProvider.getSystemTimeInMillis() in COUPONS_GAME_START..COUPONS_GAME_END

    /**
     * Returns null without touching preferences when no id is stored or the stored id matches no
     * coupon. When a coupon matches but the time is outside its window, the id is cleared before
     * null is returned.
     */
    override fun getActualCoupon(): JubelwochenCoupon? {
        return prefs.getJubelwochenActualCouponId()
            ?.let { couponId ->
                coupons.find { it.id == couponId }
            }?.let { coupon ->
                systemTimeProvider.getSystemTimeInMillis().let { currentTime ->
                    if (currentTime in (coupon.endDate - ALMOST_DAY_IN_MILLIS)..coupon.endDate) {
                        coupon
                    } else {
                        prefs.clearJubelwochenCoupon()
                        null
                    }
                }
            }
    }

    /**
     * Picks the earliest coupon whose endDate is still strictly in the future, and throws
     * IllegalStateException once the time reaches the last endDate. The chosen coupon need not be
     * inside its window yet, for example before the first window opens, and a following
     * getActualCoupon then clears it.
     */
    override fun saveTodayCoupon() {
        coupons.find {
            // The clock is read again for each coupon this predicate checks.
            systemTimeProvider.getSystemTimeInMillis() < it.endDate
        }?.also {
            prefs.saveJubelwochenCouponId(it.id)
        } ?: throw IllegalStateException("No coupon for ${System.currentTimeMillis()}")
    }

    /**
     * Returns the same shared companion list on every call.
     */
    override fun getTravelPrizes(): List<JubelwochenTravelPrize> = travelPrizes

    override fun getShopPrizes(): List<JubelwochenShopPrize> = shopPrizes
}
