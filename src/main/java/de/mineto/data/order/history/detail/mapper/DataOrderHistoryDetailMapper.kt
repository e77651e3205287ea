/*
 * Converts a fetched order history detail into the domain OrderDetail by handing each part to a
 * dedicated injected mapper. Info cards, named entities, sub-orders and raw values each go through
 * their own mapper, while id and orderDate are passed through as they are.
 */
package de.mineto.data.order.history.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.mapper.DataInfoCardMapper
import de.mineto.data.order.detail.mapper.DataNamedEntityMapper
import de.mineto.data.order.detail.mapper.DataOrderDetailMapper
import de.mineto.data.order.history.detail.model.DataOrderHistoryDetail
import de.mineto.domain.order.detail.model.OrderDetail
import javax.inject.Inject

class DataOrderHistoryDetailMapper @Inject constructor(
    private val infoCardMapper: DataInfoCardMapper,
    private val rawValuesMapper: OrderHistoryRawValuesMapper,
    private val namedEntityMapper: DataNamedEntityMapper,
    private val orderDetailMapper: DataOrderDetailMapper
) : Mapper<DataOrderHistoryDetail, OrderDetail> {

    /**
     * Optional sections are mapped only when present and otherwise stay null. Payment and
     * rawValues are always mapped, and each orderDetails entry becomes one subOrder, keeping the
     * same order.
     */
    override fun map(from: DataOrderHistoryDetail): OrderDetail {
        return OrderDetail(
            id = from.id,
            orderDate = from.orderDate,
            deliveryAddress = from.deliveryAddress?.let { infoCardMapper.map(it) },
            invoiceAddress = from.invoiceAddress?.let { infoCardMapper.map(it) },
            pickupMarket = from.pickupMarket?.let { infoCardMapper.map(it) },
            payment = infoCardMapper.map(from.payment),
            payback = from.payback?.let { infoCardMapper.map(it) },
            orderTotalPrice = from.orderTotalPrice?.let { namedEntityMapper.map(it) },
            multiplePackageInfo = from.multiplePackageInfo?.let { namedEntityMapper.map(it) },
            subOrders = from.orderDetails.map { orderDetailMapper.map(it) },
            rawValues = rawValuesMapper.map(from.rawValues)
        )
    }
}
