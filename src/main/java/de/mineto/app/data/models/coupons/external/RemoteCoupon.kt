/*
 * Moshi model of one received coupon, binding JSON names such as _code and _type to plain
 * properties.
 */
package de.mineto.app.data.models.coupons.external

import com.squareup.moshi.Json

data class RemoteCoupon(
    @Json(name = "_code")
    val code: String,
    @Json(name = "visualCode")
    val visualCode: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "_type")
    val type: String
)
