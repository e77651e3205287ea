/*
 * Holds one coupon's discount, required cart, end time and code, and checks whether a time falls
 * in its validity window.
 */
package de.mineto.app.components.easter_campaign.common

import java.util.UUID
import java.util.concurrent.TimeUnit

data class EasterCoupon(
    val id: String = UUID.randomUUID().toString(),
    val discount: Double,
    val requiredCart: Int,
    val endDate: Long,
    val codeNumber: String
) {
    /**
     * The range is inclusive at both ends: endDate 86,400,000 gives a window 0..86,400,000, so
     * both edges count as valid.
     */
    private val startDate by lazy { endDate - DAY_IN_MILLIS }

    /**
     * Coupon has 24h validity.
     */
    fun isValidAt(timeMs: Long) = timeMs in startDate..endDate

    private companion object {

        private val DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
