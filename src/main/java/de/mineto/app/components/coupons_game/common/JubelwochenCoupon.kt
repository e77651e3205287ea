/*
 * Immutable coupon record whose endDate is in epoch milliseconds, the same unit as the time
 * provider's clock.
 */
package de.mineto.app.components.coupons_game.common

import java.util.UUID

data class JubelwochenCoupon(
    val id: String = UUID.randomUUID().toString(),
    val discount: Double,
    val requiredCart: Int,
    val endDate: Long,
    val codeNumber: String
)
