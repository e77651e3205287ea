/*
 * Domain-layer result of an EAN lookup, holding only the product name.
 */
package de.mineto.domain.product.model

data class EanSearchResult(
    val name: String
)
