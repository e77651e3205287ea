/*
 * Domain-layer table made of an ordered list of rows.
 */
package de.mineto.domain.order.detail.model

data class Table(
    val rows: List<Row>
)
