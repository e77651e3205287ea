/*
 * Groups one order history entry's fields into an immutable data class, whose generated equals,
 * hashCode and copy cover every field listed here.
 */
package de.mineto.data.order.history.detail.model

import de.mineto.data.order.detail.model.DataInfoCard
import de.mineto.data.order.detail.model.DataNamedEntity
import de.mineto.data.order.detail.model.DataOrderDetail

/**
 * Only payment, orderDetails and rawValues are required here, while the addresses, pickup market,
 * payback, total price and package info may each be null.
 */
data class DataOrderHistoryDetail(
    val id: String,
    val orderDate: String,
    val deliveryAddress: DataInfoCard?,
    val invoiceAddress: DataInfoCard?,
    val pickupMarket: DataInfoCard?,
    val payment: DataInfoCard,
    val payback: DataInfoCard?,
    val orderTotalPrice: DataNamedEntity?,
    val multiplePackageInfo: DataNamedEntity?,
    val orderDetails: List<DataOrderDetail>,
    val rawValues: DataOrderHistoryRawValues
)
