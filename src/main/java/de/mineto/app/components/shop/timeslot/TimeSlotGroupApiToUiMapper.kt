/*
 * Converts an API time slot group into a TimeSlotsGroup, keeping the title and converting each
 * nested slot with the injected TimeSlotApiToUiMapper.
 */
package de.mineto.app.components.shop.timeslot

import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotGroup
import de.mineto.app.components.shop.timeslot.models.TimeSlotsGroup
import de.mineto.common.Mapper
import de.mineto.common.mapmany

import javax.inject.Inject

class TimeSlotGroupApiToUiMapper @Inject constructor(
        private val timeSlotMapper: TimeSlotApiToUiMapper
) : Mapper<ApiTimeSlotGroup, TimeSlotsGroup> {
    override fun map(from: ApiTimeSlotGroup): TimeSlotsGroup {
        return TimeSlotsGroup(
                title = from.title,
                slots = timeSlotMapper.mapmany(from.slots)
        )
    }
}
