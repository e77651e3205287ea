/*
 * Keeps an order's unformatted data: delivery type, a Date and a zip code, plus a store id and a
 * TimeSlot that may be null.
 */
package de.mineto.domain.order.detail.model

import de.mineto.domain.timeslot.model.TimeSlot

import java.util.Date

data class OrderHistoryRawValues(
    val deliveryType: String,
    val date: Date,
    val storeId: String?,
    val zip: String,
    val timeSlot: TimeSlot?
)
