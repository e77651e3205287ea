/*
 * Maps one page of a product search response from JSON through Moshi.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

/**
 * Defaults: no products, a count of zero and one page.
 */
data class ApiProductSearchResult(
    @Json(name = "products")
    val products: List<ApiProduct> = emptyList(),

    @Json(name = "totalProductCount")
    val totalProductCount: Int = 0,

    @Json(name = "pageCount")
    val pageCount: Int = 1,
)
