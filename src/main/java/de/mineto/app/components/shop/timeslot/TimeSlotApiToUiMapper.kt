/*
 * Converts an API time slot into the app's TimeSlot model: the id comes from the raw values, the
 * delivery date and time from the tracking data, and the other fields are copied as they are.
 */
package de.mineto.app.components.shop.timeslot

import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlot
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.common.Mapper

import javax.inject.Inject

class TimeSlotApiToUiMapper @Inject constructor() : Mapper<ApiTimeSlot, TimeSlot> {

    override fun map(from: ApiTimeSlot): TimeSlot {
        return TimeSlot(
                id = from.raw.id,
                title = from.title,
                price = from.price,
                booked = from.booked,
                deliveryDate = from.tracking.date,
                deliveryTime = from.tracking.time
        )
    }
}
