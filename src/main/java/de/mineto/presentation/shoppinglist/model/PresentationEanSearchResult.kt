/*
 * Presentation-layer result of an EAN lookup, holding only the product name.
 */
package de.mineto.presentation.shoppinglist.model

data class PresentationEanSearchResult(
    val name: String
)
