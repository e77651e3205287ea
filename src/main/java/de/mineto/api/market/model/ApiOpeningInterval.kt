/*
 * Pairs a days string with an hours string and keeps both as raw text.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiOpeningInterval(
    @Json(name = "days") val days: String,
    @Json(name = "hours") val hours: String,
)
