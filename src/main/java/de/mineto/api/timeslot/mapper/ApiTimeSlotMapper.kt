/*
 * Copies an API time slot field by field into the data-layer time slot, with no conversion of any
 * value.
 */
package de.mineto.api.timeslot.mapper

import de.mineto.api.timeslot.model.ApiTimeSlot
import de.mineto.common.Mapper
import de.mineto.data.timeslot.model.DataTimeSlot

import javax.inject.Inject

class ApiTimeSlotMapper @Inject constructor() : Mapper<ApiTimeSlot, DataTimeSlot> {
    override fun map(from: ApiTimeSlot) = with(from) {
        // The arguments are positional, so their order must match DataTimeSlot's constructor
        // parameters.
        DataTimeSlot(wwIdent, slotStartTime, slotEndTime, price, priceNan)
    }
}
