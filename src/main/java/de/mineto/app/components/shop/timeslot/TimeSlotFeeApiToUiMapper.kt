/*
 * Converts an API time slot fee into the app's TimeSlotFee model by copying each of its six fields
 * under the same name, with no conversion or defaults; TimeSlotController applies it to every fee
 * in the response.
 */
package de.mineto.app.components.shop.timeslot

import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotFee
import de.mineto.app.components.shop.models.TimeSlotFee
import de.mineto.common.Mapper

import javax.inject.Inject

class TimeSlotFeeApiToUiMapper @Inject constructor() : Mapper<ApiTimeSlotFee, TimeSlotFee> {

    override fun map(from: ApiTimeSlotFee): TimeSlotFee {
        return TimeSlotFee(
                minimumOrderAmount = from.minimumOrderAmount,
                discountAmount = from.discountAmount,
                discountType = from.discountType,
                lowestTablePrice = from.lowestTablePrice,
                highestTablePrice = from.highestTablePrice,
                active = from.active
        )
    }
}
