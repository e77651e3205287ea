/*
 * Aggregates an order's info cards, sub-orders and raw values; payment is the only required card,
 * while the other cards and both named totals are nullable.
 */
package de.mineto.domain.order.detail.model

data class OrderDetail(
    val id: String,
    val orderDate: String,
    val deliveryAddress: InfoCard?,
    val invoiceAddress: InfoCard?,
    val pickupMarket: InfoCard?,
    val payment: InfoCard,
    val payback: InfoCard?,
    val orderTotalPrice: NamedEntity?,
    val multiplePackageInfo: NamedEntity?,
    val subOrders: List<SubOrder>,
    val rawValues: OrderHistoryRawValues
)
