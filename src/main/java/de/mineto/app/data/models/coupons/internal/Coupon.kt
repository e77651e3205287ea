/*
 * App-side coupon with the same four string fields as RemoteCoupon.
 */
package de.mineto.app.data.models.coupons.internal

data class Coupon(
    val code: String,
    val visualCode: String,
    val description: String,
    val type: String
)
