/*
 * Request body for a time slot query; Moshi writes zipCode as queryZipCode and marketId as
 * wwIdent, and serviceType defaults to DELIVERY.
 */
package de.mineto.app.api.requests.shop.timeslot

import com.squareup.moshi.Json

data class ApiTimeSlotRequestBody(
    val serviceType: String = "DELIVERY",
    @Json(name = "queryZipCode") val zipCode: String,
    @Json(name = "wwIdent") val marketId: String,
    val deliveryAddressId: String?,
    val orderId: String? = null
)
