/*
 * A titled group of products, with an empty product list by default.
 */
package de.mineto.presentation.shoppinglist.model

data class PresentationRecommendation(val title: String, val products: List<PresentationProduct> = emptyList())
