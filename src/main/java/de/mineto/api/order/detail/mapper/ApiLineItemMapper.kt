/*
 * Converts an API order line item into a data line item, copying price and quantity straight
 * across.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiLineItem
import de.mineto.api.product.mapper.ApiProductMapper
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataLineItem
import javax.inject.Inject

class ApiLineItemMapper @Inject constructor(
    private val productMapper: ApiProductMapper
) : Mapper<ApiLineItem, DataLineItem> {
    override fun map(from: ApiLineItem): DataLineItem {
        return DataLineItem(
            totalPrice = from.totalPrice,
            quantity = from.quantity,
            product = productMapper.map(from.product)
        )
    }
}
