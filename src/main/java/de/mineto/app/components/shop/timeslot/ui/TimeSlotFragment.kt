package de.mineto.app.components.shop.timeslot.ui

import android.content.Context

import de.mineto.app.R
import de.mineto.app.components.shop.models.TimeSlotDecorator
import de.mineto.app.components.shop.timeslot.models.TimeSlotsGroup
import de.mineto.app.components.shop.timeslot.ui.models.DeliveryDay

/**
 * Colors repeat through the array by group index. With 3 colors, group 4 gets color 1. The array
 * must not be empty.
 */
fun combineTimeSlotsInDays(context: Context, groups: List<TimeSlotsGroup>): List<DeliveryDay> {
    val deliveryDays = mutableListOf<DeliveryDay>()
    val timeSlotDayColors = context.resources.getIntArray(R.array.time_slot_day_colors)

    groups.forEachIndexed { index, timeSlotsGroup ->
        val timeSlotDayColor = timeSlotDayColors[index % timeSlotDayColors.size]
        val deliveryDay = DeliveryDay(timeSlotsGroup.title, timeSlotDayColor, false)
        deliveryDays += deliveryDay

        // timeSlotCount is read before the slot is added, so it gives the slot's position within
        // its day. A null price is passed as an empty string and marked free.
        timeSlotsGroup.slots.forEach { timeSlot ->
            deliveryDay.addTimeSlot(TimeSlotDecorator(timeSlot, timeSlot.booked),
                    timeSlot.title,
                    index,
                    deliveryDay.timeSlotCount,
                    timeSlot.price ?: "",
                    timeSlot.price == null)
        }
    }

    return deliveryDays
}
