/*
 * Moshi model for one additional-information entry; a missing contents key gives an empty item
 * list.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiAdditionalMarketInformation(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
    @Json(name = "color") val color: String,
    @Json(name = "contents") val infoItems: List<String> = emptyList()
)
