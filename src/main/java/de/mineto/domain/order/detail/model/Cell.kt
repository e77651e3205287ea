/*
 * Holds one cell's text plus an optional type, which may be null.
 */
package de.mineto.domain.order.detail.model

data class Cell(
    val text: String,
    val type: String?
)
