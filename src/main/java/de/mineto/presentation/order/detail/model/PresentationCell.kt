/*
 * Immutable value for one table cell: its text and an optional type.
 */
package de.mineto.presentation.order.detail.model

data class PresentationCell(val text: String, val type: String?)
