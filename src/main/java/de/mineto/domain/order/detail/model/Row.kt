/*
 * Groups an ordered list of Cell values into a single row.
 */
package de.mineto.domain.order.detail.model

data class Row(
    val cells: List<Cell>
)
