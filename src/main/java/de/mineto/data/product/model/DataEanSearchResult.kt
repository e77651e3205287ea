/*
 * Data-layer result of an EAN lookup, carrying only the product name.
 */
package de.mineto.data.product.model

data class DataEanSearchResult(
    val productName: String
)
