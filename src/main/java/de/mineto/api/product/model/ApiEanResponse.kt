/*
 * Wrapper for an EAN lookup response; a missing items key gives an empty list.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

data class ApiEanResponse(
    @Json(name = "items")
    val items: List<ApiEanProduct> = emptyList(),
)
