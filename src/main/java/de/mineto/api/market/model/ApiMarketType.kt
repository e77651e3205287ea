/*
 * Identifies a market's kind by an id and a name, and neither may be null.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiMarketType(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
)
