/*
 * Order submission body as a Moshi-mapped data class. Every property is nullable and defaults to
 * null, so a caller sets only the fields that apply, such as a delivery address id or a pickup
 * market id.
 */
package de.mineto.app.api.requests.shop.order

import com.squareup.moshi.Json

import de.mineto.app.api.requests.shop.checkout.ApiPayment

data class ApiOrderRequest(
    @Json(name = "basketId")
    val basketId: String? = null,
    @Json(name = "clientInfo")
    val clientInfo: String? = null,
    @Json(name = "deliveryAddressId")
    val deliveryAddressId: String? = null,
    @Json(name = "orderId")
    val orderId: String? = null,
    @Json(name = "payment")
    val payment: ApiPayment? = null,
    @Json(name = "userComment")
    val userComment: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "pickupMarketId")
    val pickupMarketId: String? = null,
    @Json(name = "deviceToken")
    val deviceToken: String? = null
)
