/*
 * Defines the title and details texts shown for a coupon on the landing card.
 */
package de.mineto.app.components.easter_campaign.landing

import de.mineto.app.components.easter_campaign.common.EasterCoupon

interface EasterCouponLandingFormatter {
    fun formatTitle(coupon: EasterCoupon): String
    fun formatDetails(coupon: EasterCoupon): String
}
