/*
 * Turns a data line item into a domain line item, copying total price and quantity as they are and
 * converting the nested product through the product mapper.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataLineItem
import de.mineto.data.product.mapper.DataProductMapper
import de.mineto.domain.order.detail.model.LineItem

import javax.inject.Inject

class DataLineItemMapper @Inject constructor(
    private val productMapper: DataProductMapper
) : Mapper<DataLineItem, LineItem> {

    /**
     * The order detail mapper calls this for each element of a sub-order's line item list.
     */
    override fun map(from: DataLineItem) =
        LineItem(
            totalPrice = from.totalPrice,
            quantity = from.quantity,
            product = productMapper.map(from.product)
        )
}
