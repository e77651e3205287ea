/*
 * A table row, holding its cells in list order.
 */
package de.mineto.presentation.order.detail.model

data class PresentationRow(val cells: List<PresentationCell>)
