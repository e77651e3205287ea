/*
 * Wraps an ordered list of DataRow values that form one table.
 */
package de.mineto.data.order.detail.model

data class DataTable(
    val rows: List<DataRow>
)
