/*
 * Moshi model of a coupon response: an app id plus one coupon.
 */
package de.mineto.app.data.models.coupons.external

import com.squareup.moshi.Json

data class RemoteCouponResponse(
    @Json(name = "appId")
    val appId: String,
    @Json(name = "coupon")
    val coupon: RemoteCoupon
)
