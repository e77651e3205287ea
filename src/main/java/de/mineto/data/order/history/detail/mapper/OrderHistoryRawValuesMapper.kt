/*
 * Converts raw order history values to their domain form: the date string is converted with
 * toDate, the time slot is mapped when present, and the other fields pass through unchanged.
 */
package de.mineto.data.order.history.detail.mapper

import de.mineto.common.Mapper
import de.mineto.common.extensions.toDate
import de.mineto.data.order.history.detail.model.DataOrderHistoryRawValues
import de.mineto.data.timeslot.mapper.DataTimeSlotMapper
import de.mineto.domain.order.detail.model.OrderHistoryRawValues
import javax.inject.Inject

class OrderHistoryRawValuesMapper @Inject constructor(
    private val timeSlotMapper: DataTimeSlotMapper
) : Mapper<DataOrderHistoryRawValues, OrderHistoryRawValues> {

    /**
     * A null timeSlot stays null and never reaches timeSlotMapper.
     */
    override fun map(from: DataOrderHistoryRawValues): OrderHistoryRawValues {
        return OrderHistoryRawValues(
            deliveryType = from.deliveryType,
            date = from.date.toDate(),
            storeId = from.storeId,
            zip = from.zip,
            timeSlot = from.timeSlot?.let { timeSlotMapper.map(it) }
        )
    }
}
