/*
 * Value type for one time slot, with times held as strings.
 */
package de.mineto.domain.timeslot.model

data class TimeSlot(
    val wwIdent: String,
    val slotStartTime: String,
    val slotEndTime: String,
    val price: Int,
    val priceNan: String
)
