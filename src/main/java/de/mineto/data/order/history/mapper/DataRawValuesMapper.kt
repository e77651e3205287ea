/*
 * Converts the data-layer raw order values into their domain form, copying the order id and open
 * flag unchanged.
 */
package de.mineto.data.order.history.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.history.model.DataOrderRawValues
import de.mineto.domain.order.history.model.OrderRawValues

import javax.inject.Inject

class DataRawValuesMapper @Inject constructor() : Mapper<DataOrderRawValues, OrderRawValues> {
    override fun map(from: DataOrderRawValues): OrderRawValues =
            OrderRawValues(from.orderId, from.isOpen)
}
