/*
 * Keeps a row as an ordered list of DataCell values.
 */
package de.mineto.data.order.detail.model

data class DataRow(val cells: List<DataCell>)
