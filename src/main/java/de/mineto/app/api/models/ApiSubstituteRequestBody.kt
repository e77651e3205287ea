/*
 * Request body pairing a non-null delivery time slot with a nullable order id.
 */
package de.mineto.app.api.models

import de.mineto.app.api.requests.shop.timeslot.ApiTimeSlotDatesRequest

data class ApiSubstituteRequestBody(
    val deliveryTimeSlot: ApiTimeSlotDatesRequest,
    val orderId: String?
)
