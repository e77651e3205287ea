/*
 * Holds one page of product search results, with the total match count and optional facets.
 */
package de.mineto.app.components.shop.search.models

import de.mineto.app.models.Product

data class SearchProducts constructor(
    val products: List<Product>,
    val totalProductCount: Int,
    val facets: Facets? = null,
)
