/*
 * Converts the API order detail into the data-layer model by handing each part to a narrower
 * mapper: info-card parts, line items, named values and raw values each have their own. The result
 * is built in one constructor call, and no state is kept between calls.
 */
package de.mineto.api.order.history.detail.mapper

import de.mineto.api.order.detail.mapper.ApiInfoCardMapper
import de.mineto.api.order.detail.mapper.ApiNamedEntityMapper
import de.mineto.api.order.detail.mapper.ApiOrderDetailMapper
import de.mineto.api.order.history.detail.model.ApiOrderDetail
import de.mineto.common.Mapper
import de.mineto.data.order.history.detail.model.DataOrderHistoryDetail
import javax.inject.Inject

class ApiOrderHistoryDetailMapper @Inject constructor(
        private val orderDetailMapper: ApiOrderDetailMapper,
        private val infoCardMapper: ApiInfoCardMapper,
        private val namedEntityMapper: ApiNamedEntityMapper,
        private val rawValuesMapper: ApiOrderHistoryRawValuesMapper
) : Mapper<ApiOrderDetail, DataOrderHistoryDetail> {

    /**
     * payment and rawValues are always mapped, so they must be present. The six nullable parts
     * pass through ?.run, so a missing part yields null without calling its mapper. orderDetails
     * is mapped item by item in order, and an empty list stays empty.
     */
    override fun map(from: ApiOrderDetail): DataOrderHistoryDetail =
            DataOrderHistoryDetail(
                    id = from.id,
                    orderDate = from.orderDate,
                    payment = infoCardMapper.map(from.payment),
                    orderDetails = from.orderDetails.map(orderDetailMapper::map),
                    pickupMarket = from.pickupMarket?.run(infoCardMapper::map),
                    deliveryAddress = from.deliveryAddress?.run(infoCardMapper::map),
                    invoiceAddress = from.invoiceAddress?.run(infoCardMapper::map),
                    payback = from.payback?.run(infoCardMapper::map),
                    orderTotalPrice = from.orderTotalPrice?.run(namedEntityMapper::map),
                    multiplePackageInfo = from.multiplePackageInfo?.run(namedEntityMapper::map),
                    rawValues = rawValuesMapper.map(from.rawValues)
            )
}
