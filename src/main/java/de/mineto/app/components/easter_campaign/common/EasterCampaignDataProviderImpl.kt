/*
 * Decides campaign availability and coupon wins by comparing the time from SystemTimeProvider with
 * a fixed window and a fixed coupon list. applyWonCoupon stores one coupon's id in
 * EasterCampaignPreferences. checkAndGetWonCoupon later reads that id back, returning the coupon
 * only while it is still valid and clearing it otherwise. The two methods share state only through
 * the preferences, so checkAndGetWonCoupon returns null until applyWonCoupon has stored an id.
 */
package de.mineto.app.components.easter_campaign.common

import de.mineto.app.utils.SystemTimeProvider

import javax.inject.Inject

class EasterCampaignDataProviderImpl @Inject constructor(
        private val prefs: EasterCampaignPreferences,
        private val systemTimeProvider: SystemTimeProvider)
    : EasterCampaignDataProvider {
    /**
     * Positional order is lottery, prizes, terms, conditions, matching the EasterCampaignAdditions
     * parameters.
     */
    override val campaignAdditions = EasterCampaignDataProvider.EasterCampaignAdditions("https://www.shop.example/aktionen/gewinnspiele/ostern-gewinnen/?app=true",
            "https://travel.example/urlaub/Afandou+Bay+Resort+Suites-GR0101D.html?ecid=ooh_shop-ostern-2020_gewinnspiel-griechenland_shop-example_2upd-shop-lh_nat-link-lp_all_nn_nn-nn-nn_nn&ttid=PF&bdid=clev&toid=clev&hid=GR0101D&ssnid=S20&na=2&nc=0&ap=DUS&nn=7&mnth=2020-05-28&toidp=clev&dft=apx&ttid=PF&bdid=clev&toid=clev&hid=GR0101D&ssnid=S20&na=2&nc=0&ap=DUS&nn=7&mnth=2020-05-14&toidp=clev&dft=apx",
            "https://mobile-api.shop.example/cms/privacy/android",
            "https://www.shop.example/service/teilnahmebedingungen/?app=true")
    /**
     * Recomputed on every read, so the answer changes as time passes; both window bounds are
     * inclusive.
     */
    override val campaignAvailable: Boolean
        get() {
            val currentTime = systemTimeProvider.getSystemTimeInMillis()
            return currentTime in COUPONS_GAME_START..COUPONS_GAME_END
        }

    /**
     * Returns null when no id is stored, when the stored id matches no listed coupon, or when the
     * matched coupon is not valid now.
     */
    override fun checkAndGetWonCoupon(): EasterCoupon? {
        val activeCouponId = prefs.actualCouponId
        return coupons.find { it.id == activeCouponId }
                ?.takeIf {
                    // An invalid stored coupon is removed from preferences as a side effect, so
                    // later calls return null at the lookup step.
                    if (!it.isValidAt(systemTimeProvider.getSystemTimeInMillis())) {
                        prefs.clearCoupon()
                        return@takeIf false
                    }
                    else {
                        return@takeIf true
                    }
                }
    }

    @Throws(IllegalStateException::class)
    override fun applyWonCoupon() {
        val currentTime = systemTimeProvider.getSystemTimeInMillis()
        // Sorting by endDate before find picks the valid coupon that ends earliest; if coupons
        // ending at t1 < t2 are both valid, the one ending at t1 wins.
        val secondAvailableCoupon = coupons.sortedBy { it.endDate }.find { it.isValidAt(currentTime) }

        if (secondAvailableCoupon != null) {
            // Saving overwrites any earlier id, so calling this twice keeps only the latest
            // choice.
            prefs.saveCouponId(secondAvailableCoupon.id)
        }
        else {
            throw IllegalStateException("No coupon for ${System.currentTimeMillis()}")
        }
    }

    /**
     * The window bounds and coupon list are private to this class and are compared directly with
     * getSystemTimeInMillis values.
     */
    private companion object {
        @Deprecated("")
        private const val COUPONS_GAME_START = 1585522800000

        @Deprecated("")
        private const val COUPONS_GAME_END = 1586732400000

        @Deprecated("")
        private val coupons = listOf(
                EasterCoupon("44e560f6-8919-4a95-9e71-66c461b4cf82", 1.1,
                        10, 1585609199000, "2095356778855"),
                EasterCoupon("00894c79-c41d-4828-b276-abd1b246b274", 0.9,
                        10, 1585695599000, "2095356778862"),
                EasterCoupon("986a207d-ae95-40d0-8024-351591bf73b5", 1.0,
                        10, 1585781990000, "2095356778879"),
                EasterCoupon("883400e9-04bd-4453-a1f9-f7b3124a2203", 0.9,
                        10, 1585868399000, "2095356778886"),
                EasterCoupon("c2d46b92-8e5b-4693-9dc9-d38cbd42d0c6", 1.1,
                        10, 1585954799000, "2095356778893"),
                EasterCoupon("4e190cb0-e017-4566-8f8b-af2087b871ef", 1.0,
                        10, 1586041199000, "2095356778909"),
                EasterCoupon("c9bddb92-4b2a-44b6-9c00-54131312156a", 0.8,
                        10, 1586127599000, "2095356778916"),
                EasterCoupon("bf3d2681-a2a1-41a5-bdc7-2e2882f0535c", 0.9,
                        10, 1586213999000, "2095356778923"),
                EasterCoupon("d7adec38-0d79-45cd-806d-547f4e88f805", 1.0,
                        10, 1586300399000, "2095356778930"),
                EasterCoupon("c68e5d0b-ae49-4287-ac00-9ecf3f2d6136", 1.0,
                        10, 1586386799000, "2095356778947"),
                EasterCoupon("2cef8b59-af0c-46a9-875e-8e97a5ac5a34", 0.9,
                        10, 1586473199000, "2095356778954"),
                EasterCoupon("142b73b2-d6a1-4b82-8c18-078b1d28df1f", 0.8,
                        10, 1586559599000, "2095356778961"),
                EasterCoupon("c03d01c8-1c2b-4614-9127-af24d8762a56", 1.1,
                        10, 1586645999000, "2095356778978"),
                EasterCoupon("dce32e2b-8a1b-4062-aeae-b3ec10cea88a", 0.8,
                        10, 1586732399000, "2095356778985")
        )
    }
}
