/*
 * Copies an order's raw values into the data model, converting only the time slot and the date.
 */
package de.mineto.api.order.history.detail.mapper

import de.mineto.api.order.history.detail.model.ApiOrderHistoryRawValues
import de.mineto.api.timeslot.mapper.ApiTimeSlotMapper
import de.mineto.common.Mapper
import de.mineto.data.order.history.detail.model.DataOrderHistoryRawValues
import javax.inject.Inject

class ApiOrderHistoryRawValuesMapper @Inject constructor(
        private val timeSlotMapper: ApiTimeSlotMapper
) : Mapper<ApiOrderHistoryRawValues, DataOrderHistoryRawValues> {

    /**
     * A null timeSlot stays null and never reaches timeSlotMapper. date goes through toLong(),
     * while storeId, zip and deliveryType are copied unchanged.
     */
    override fun map(from: ApiOrderHistoryRawValues) =
            DataOrderHistoryRawValues(
                    timeSlot = from.timeSlot?.run(timeSlotMapper::map),
                    storeId = from.storeId,
                    zip = from.zip,
                    date = from.date.toLong(),
                    deliveryType = from.deliveryType
            )
}
