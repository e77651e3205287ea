/*
 * Turns a data-layer order history record into the domain model, copying id, value, date and tags
 * unchanged.
 */
package de.mineto.data.order.history.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.history.model.DataOrderHistory
import de.mineto.domain.order.history.model.OrderHistory

import javax.inject.Inject

class DataOrderHistoryMapper @Inject constructor(
        private val rawValuesMapper: DataRawValuesMapper) : Mapper<DataOrderHistory, OrderHistory> {
    /**
     * Nested raw values go through the injected mapper, so the domain object holds no data-layer
     * type.
     */
    override fun map(from: DataOrderHistory): OrderHistory =
            OrderHistory(from.id, from.value, from.date, from.tags, rawValuesMapper.map(from.rawValues))
}
