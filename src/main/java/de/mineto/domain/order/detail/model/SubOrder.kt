/*
 * Immutable value for one sub-order of an order detail, where the subtitle, partner logo URL and
 * raw values may be null and every other field is required.
 */
package de.mineto.domain.order.detail.model

data class SubOrder(
    val orderId: String,
    val title: String,
    val subtitle: String?,
    val type: String,
    val lineItems: List<LineItem>,
    val productCount: String,
    val summary: Summary,
    val partnerLogoUrl: String?,
    val costTables: List<Table>,
    val deliveryTime: NamedEntity,
    val status: OrderStatusLine,
    val actions: List<String>,
    val rawValues: RawValues?,
)
