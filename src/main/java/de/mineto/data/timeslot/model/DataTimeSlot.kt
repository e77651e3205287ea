/*
 * Data-layer time slot record that DataTimeSlotMapper copies field by field into TimeSlot.
 */
package de.mineto.data.timeslot.model

data class DataTimeSlot(
    val wwIdent: String,
    val slotStartTime: String,
    val slotEndTime: String,
    val price: Int,
    val priceNan: String
)
