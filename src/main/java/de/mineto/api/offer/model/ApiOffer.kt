/*
 * Holds one offer as parsed by Moshi, where only the title has no default and every other field
 * declares null or an empty tag list when absent.
 */
package de.mineto.api.offer.model

import com.squareup.moshi.Json

import de.mineto.api.product.model.ApiDiscount
import de.mineto.api.product.model.ApiMerchant
import de.mineto.api.product.model.ApiRawValues
import de.mineto.api.product.model.ApiTrackingData

/**
 * Note the JSON keys that differ from the property names: the image comes from imageURL and
 * tracking data from tr.
 */
data class ApiOffer(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "imageURL") val imageUrl: String? = null,
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "discount") val discount: ApiDiscount? = null,
    @Json(name = "merchant") val merchant: ApiMerchant? = null,
    @Json(name = "rawValues") val rawValues: ApiRawValues? = null,
    @Json(name = "tr") val trackingData: ApiTrackingData? = null
)
