/*
 * Copies an order status line's key, value and color into the domain type, and the order detail
 * mapper applies it to each sub-order's status.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataOrderStatusLine
import de.mineto.domain.order.detail.model.OrderStatusLine

import javax.inject.Inject

class DataOrderStatusLineMapper @Inject constructor() : Mapper<DataOrderStatusLine, OrderStatusLine> {

    override fun map(from: DataOrderStatusLine) =
        OrderStatusLine(
            key = from.key,
            value = from.value,
            color = from.color
        )
}
