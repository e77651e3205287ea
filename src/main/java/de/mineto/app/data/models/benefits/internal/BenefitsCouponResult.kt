/*
 * Wraps a single Coupon in a benefits-specific result type.
 */
package de.mineto.app.data.models.benefits.internal

import de.mineto.app.data.models.coupons.internal.Coupon

data class BenefitsCouponResult(
    val coupon: Coupon,
)
