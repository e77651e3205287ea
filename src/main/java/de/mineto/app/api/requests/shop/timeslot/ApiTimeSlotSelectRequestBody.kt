/*
 * Body for choosing a time slot: basketId and slotId are required, while orderId may be null.
 */
package de.mineto.app.api.requests.shop.timeslot

import com.squareup.moshi.Json

data class ApiTimeSlotSelectRequestBody(
    @Json(name = "orderId") val orderId: String?,
    @Json(name = "basketId") val basketId: String,
    @Json(name = "slotId") val slotId: String
)
