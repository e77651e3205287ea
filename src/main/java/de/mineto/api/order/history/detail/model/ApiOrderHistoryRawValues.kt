/*
 * Holds the rawValues block of ApiOrderDetail for Moshi binding: storeId and timeSlot are
 * nullable, while deliveryType, date and zip are declared non-null.
 */
package de.mineto.api.order.history.detail.model

import com.squareup.moshi.Json
import de.mineto.api.timeslot.model.ApiTimeSlot

data class ApiOrderHistoryRawValues(
    @Json(name = "deliveryType") val deliveryType: String,
    @Json(name = "date") val date: String,
    @Json(name = "storeId") val storeId: String?,
    @Json(name = "zip") val zip: String,
    @Json(name = "timeSlot") val timeSlot: ApiTimeSlot?,
)
