/*
 * Moshi model for a card with a required title and up to two optional subtitles.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

data class ApiInfoCard(
    @Json(name = "title")
    val title: String,
    @Json(name = "firstSubtitle")
    val firstSubtitle: String?,
    @Json(name = "secondSubtitle")
    val secondSubtitle: String?
)
