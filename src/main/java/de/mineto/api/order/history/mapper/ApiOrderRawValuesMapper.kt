/*
 * Copies the order id and the open flag from the API raw values into the data-layer raw values,
 * field by field.
 */
package de.mineto.api.order.history.mapper

import de.mineto.api.order.history.model.ApiOrderRawValues
import de.mineto.common.Mapper
import de.mineto.data.order.history.model.DataOrderRawValues
import javax.inject.Inject

/**
 * It has no dependencies, so the constructor is empty.
 */
class ApiOrderRawValuesMapper @Inject constructor() :
    Mapper<ApiOrderRawValues, DataOrderRawValues> {
    override fun map(from: ApiOrderRawValues): DataOrderRawValues =
        DataOrderRawValues(
            orderId = from.orderId,
            isOpen = from.isOpen
        )
}
