/*
 * One order-history entry: string fields and tags, plus the raw order values.
 */
package de.mineto.domain.order.history.model

data class OrderHistory(
    val id: String,
    val value: String,
    val date: String,
    val tags: List<String>,
    val rawValues: OrderRawValues
)
