/*
 * Flat presentation model of one order history entry, with its open status.
 */
package de.mineto.presentation.order.history.model

data class PresentationOrder(
        val id: String,
        val price: String,
        val date: String,
        val tags: List<String>,
        val label: String,
        val isOpen: Boolean
)
