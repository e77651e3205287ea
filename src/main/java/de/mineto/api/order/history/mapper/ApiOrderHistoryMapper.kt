/*
 * Converts one API order history entry into its data-layer form, passing scalar fields through and
 * delegating raw values to the injected mapper.
 */
package de.mineto.api.order.history.mapper

import de.mineto.api.order.history.model.ApiOrderHistory
import de.mineto.common.Mapper
import de.mineto.data.order.history.model.DataOrderHistory
import javax.inject.Inject

class ApiOrderHistoryMapper @Inject constructor(
    private val orderRawValuesMapper: ApiOrderRawValuesMapper
) : Mapper<ApiOrderHistory, DataOrderHistory> {
    /**
     * Arguments are positional, so their order must match DataOrderHistory's constructor.
     */
    override fun map(from: ApiOrderHistory): DataOrderHistory =
        DataOrderHistory(
            from.id, from.value, from.date, from.tags, orderRawValuesMapper.map(from.rawValues)
        )
}
