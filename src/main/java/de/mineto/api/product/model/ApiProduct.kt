/*
 * Parsed product entry from the search response, with each JSON key bound through a Moshi
 * annotation.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

data class ApiProduct(
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "imageURL") val imageUrl: String? = null,
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "discount") val discount: ApiDiscount? = null,
    @Json(name = "merchant") val merchant: ApiMerchant? = null,
    @Json(name = "rawValues") val rawValues: ApiRawValues? = null,
    @Json(name = "tr") val productTrackingData: ApiTrackingData? = null,
)
