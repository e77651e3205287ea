/*
 * One titled group of time slots, shown as one delivery day.
 */
package de.mineto.app.components.shop.timeslot.models

import de.mineto.app.components.shop.models.TimeSlot

data class TimeSlotsGroup(
        val title: String,
        val slots: List<TimeSlot>
)
