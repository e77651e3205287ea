/*
 * A table, holding its rows in list order.
 */
package de.mineto.presentation.order.detail.model

data class PresentationTable(val rows: List<PresentationRow>)
