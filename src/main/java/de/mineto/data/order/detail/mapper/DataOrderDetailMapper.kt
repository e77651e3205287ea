/*
 * Builds a domain sub-order from a data order detail by combining the other order detail mappers.
 * Line items and cost tables are mapped element by element, and status, delivery time and summary
 * each go through their own mapper. The remaining fields are copied unchanged, and cost tables
 * nest further because each table maps its rows and each row maps its cells.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataOrderDetail
import de.mineto.domain.order.detail.model.SubOrder

import javax.inject.Inject

class DataOrderDetailMapper @Inject constructor(
    private val lineItemMapper: DataLineItemMapper,
    private val namedEntityMapper: DataNamedEntityMapper,
    private val orderStatusLineMapper: DataOrderStatusLineMapper,
    private val tableMapper: DataTableMapper,
    private val summaryMapper: DataSummaryMapper,
    private val dataRawValuesMapper: DataRawValuesMapper
) : Mapper<DataOrderDetail, SubOrder> {

    /**
     * Raw values are the only field treated as optional here, so a null value gives a null instead
     * of a call to the raw values mapper. Empty line item or table lists give empty lists.
     */
    override fun map(from: DataOrderDetail) =
        SubOrder(
            orderId = from.orderId,
            title = from.title,
            subtitle = from.subtitle,
            type = from.type,
            lineItems = from.lineItems.map(lineItemMapper::map),
            productCount = from.productCount,
            status = orderStatusLineMapper.map(from.status),
            deliveryTime = namedEntityMapper.map(from.deliveryTime),
            costTables = from.costTables.map(tableMapper::map),
            summary = summaryMapper.map(from.summary),
            actions = from.actions,
            partnerLogoUrl = from.partnerLogoUrl,
            rawValues = from.rawValues?.let { dataRawValuesMapper.map(it) }
        )
}
