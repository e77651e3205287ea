/*
 * Moshi model of a recommendation: a title and its products, empty by default.
 */
package de.mineto.api.shoppinglist.model

import com.squareup.moshi.Json

import de.mineto.api.product.model.ApiProduct

data class ApiRecommendation(
    @Json(name = "title") val title: String,
    @Json(name = "products") val products: List<ApiProduct> = emptyList()
)
