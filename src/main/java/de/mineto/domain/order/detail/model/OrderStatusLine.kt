/*
 * Holds one key-value status line together with its color as a string.
 */
package de.mineto.domain.order.detail.model

data class OrderStatusLine(
    val key: String,
    val value: String,
    val color: String
)
