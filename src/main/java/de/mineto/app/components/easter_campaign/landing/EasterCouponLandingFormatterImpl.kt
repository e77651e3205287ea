/*
 * Builds the landing coupon texts by filling string-resource format patterns, fetched through the
 * injected formatProvider, with the coupon discount and required cart value.
 */
package de.mineto.app.components.easter_campaign.landing

import de.mineto.app.R
import de.mineto.app.components.easter_campaign.common.EasterCoupon
import java.util.Locale

class EasterCouponLandingFormatterImpl(private val formatProvider: (Int) -> String) : EasterCouponLandingFormatter {

    override fun formatTitle(coupon: EasterCoupon) =
            String.format(
                    Locale.US,
                    formatProvider(R.string.easter_landing_coupon_discount_format),
                    formatDiscount(coupon))

    override fun formatDetails(coupon: EasterCoupon) =
            String.format(
                    Locale.GERMANY,
                    formatProvider(R.string.easter_landing_coupon_cart_format),
                    coupon.requiredCart)

    /**
     * Uses German decimal style, so a discount of 5.5 becomes "5,50". formatTitle inserts this
     * finished string, so its US locale does not change the separator.
     */
    private fun formatDiscount(coupon: EasterCoupon) = String.format(
            Locale.GERMANY,
            "%.2f",
            coupon.discount)
}
