/*
 * Carries search results: optional facets and products, plus a product total defaulting to zero.
 */
package de.mineto.app.api.responses.product

import de.mineto.app.api.models.ApiFacet
import de.mineto.app.api.models.shop.viewmodels.Product

data class ApiSearchResponse(
    val facets: List<ApiFacet>? = null,
    val products: List<Product>? = null,
    val totalProductCount: Int = 0
)
