/*
 * Holds an order's id and whether that order is still open.
 */
package de.mineto.domain.order.history.model

data class OrderRawValues(
    val orderId: String,
    val isOpen: Boolean,
)
