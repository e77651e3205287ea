/*
 * Turns a coupon into display strings: its grouped code number and its end date.
 */
package de.mineto.app.components.easter_campaign.coupon

import de.mineto.app.components.easter_campaign.common.EasterCoupon

interface EasterCouponDetailsFormatter {


    fun formatCode(coupon: EasterCoupon) : String

    fun formatDate(coupon: EasterCoupon) : String

}
