/*
 * Builds the full data-layer order detail from the API response. Plain fields are copied directly,
 * and each nested part goes to its own injected mapper. Arguments are evaluated in the order
 * written, so line items are converted before the summary.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiOrderDetail
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataOrderDetail
import javax.inject.Inject

class ApiOrderDetailMapper @Inject constructor(
    private val summaryMapper: ApiSummaryMapper,
    private val tableMapper: ApiTableMapper,
    private val namedEntityMapper: ApiNamedEntityMapper,
    private val orderStatusLineMapper: ApiOrderStatusLineMapper,
    private val lineItemMapper: ApiLineItemMapper,
    private val rawValuesMapper: ApiRawValuesMapper
) : Mapper<ApiOrderDetail, DataOrderDetail> {

    override fun map(from: ApiOrderDetail): DataOrderDetail {
        return DataOrderDetail(
            orderId = from.orderId,
            title = from.title,
            subtitle = from.subtitle,
            type = from.type,
            lineItems = from.lineItems.map { lineItemMapper.map(it) },
            productCount = from.productCount,
            summary = summaryMapper.map(from.summary),
            partnerLogoUrl = from.partnerLogoUrl,
            costTables = from.costTables?.map { tableMapper.map(it) }.orEmpty(),
            deliveryTime = namedEntityMapper.map(from.deliveryTime),
            status = orderStatusLineMapper.map(from.status),
            actions = from.actions,
            rawValues = from.rawValues?.let { rawValuesMapper.map(it) }
        )
    }
}
