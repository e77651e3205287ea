/*
 * Converts data-layer time slots into domain TimeSlot objects by copying each field across as it
 * is.
 */
package de.mineto.data.timeslot.mapper

import de.mineto.common.Mapper
import de.mineto.data.timeslot.model.DataTimeSlot
import de.mineto.domain.timeslot.model.TimeSlot
import javax.inject.Inject

class DataTimeSlotMapper @Inject constructor() : Mapper<DataTimeSlot, TimeSlot> {
    /**
     * with(from) lets the arguments read the source fields directly, and nothing is parsed or
     * checked, so the strings and the price pass through as given.
     */
    override fun map(from: DataTimeSlot) = with(from) {
        TimeSlot(
            wwIdent = wwIdent,
            slotStartTime = slotStartTime,
            slotEndTime = slotEndTime,
            price = price,
            priceNan = priceNan
        )
    }
}
