/*
 * Holds a market's current opening state as display text and a colour string.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiOpenInfoCurrentState(
    @Json(name = "text") val currentStateText: String,
    @Json(name = "color") val currentStateColor: String,
)
