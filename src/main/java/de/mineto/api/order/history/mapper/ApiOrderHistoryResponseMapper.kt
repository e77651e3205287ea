/*
 * Turns a whole order history response into a list of data-layer entries by mapping each order
 * with ApiOrderHistoryMapper.
 */
package de.mineto.api.order.history.mapper

import de.mineto.api.order.history.model.ApiOrderHistoryResponse
import de.mineto.common.Mapper
import de.mineto.data.order.history.model.DataOrderHistory
import javax.inject.Inject

class ApiOrderHistoryResponseMapper @Inject constructor(
    private val mapper: ApiOrderHistoryMapper
) : Mapper<ApiOrderHistoryResponse, List<DataOrderHistory>> {
    /**
     * Order is kept, and an empty orders list gives an empty result.
     */
    override fun map(from: ApiOrderHistoryResponse): List<DataOrderHistory> =
        from.orders.map { mapper.map(it) }
}
