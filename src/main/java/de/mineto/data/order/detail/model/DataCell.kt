/*
 * Holds one cell's text together with an optional type string.
 */
package de.mineto.data.order.detail.model

data class DataCell(val text: String, val type: String?)
