/*
 * Converts a domain order history query into the data-layer query sent to the remote source,
 * copying its fields field for field.
 */
package de.mineto.data.order.history.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.history.model.DataOrderHistoryQuery
import de.mineto.domain.order.history.model.OrderHistoryQuery

import javax.inject.Inject

class DataOrderHistoryQueryMapper @Inject constructor() : Mapper<OrderHistoryQuery, DataOrderHistoryQuery> {
    /**
     * No validation happens here: any page number or page size passes through as given.
     */
    override fun map(from: OrderHistoryQuery): DataOrderHistoryQuery =
            DataOrderHistoryQuery(from.page, from.objectsPerPage, from.includeAdditionalDeliveryInfo)
}
