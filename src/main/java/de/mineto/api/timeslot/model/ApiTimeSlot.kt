/*
 * Holds a time slot exactly as the API delivers it.
 */
package de.mineto.api.timeslot.model

data class ApiTimeSlot(
    val wwIdent: String,
    val slotStartTime: String,
    val slotEndTime: String,
    val price: Int,
    val priceNan: String
)
