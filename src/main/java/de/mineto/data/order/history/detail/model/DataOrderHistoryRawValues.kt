/*
 * Immutable data class of plain values, where only storeId and timeSlot may be null.
 */
package de.mineto.data.order.history.detail.model

import de.mineto.data.timeslot.model.DataTimeSlot

data class DataOrderHistoryRawValues(
    val deliveryType: String,
    val date: Long,
    val storeId: String?,
    val zip: String,
    val timeSlot: DataTimeSlot?
)
