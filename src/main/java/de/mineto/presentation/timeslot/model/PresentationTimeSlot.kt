/*
 * Immutable time slot record; start and end times stay plain strings.
 */
package de.mineto.presentation.timeslot.model

data class PresentationTimeSlot (
        val wwIdent: String,
        val slotStartTime: String,
        val slotEndTime: String,
        val price: Int,
        val priceNan: String
)
