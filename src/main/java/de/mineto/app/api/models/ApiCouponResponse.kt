/*
 * Coupon reply for a basket; each field may be absent as null.
 */
package de.mineto.app.api.models

data class ApiCouponResponse(
        val basketId: String? = null,
        val customerUUID: String? = null,
        val coupons: List<ApiCoupon>? = null)
