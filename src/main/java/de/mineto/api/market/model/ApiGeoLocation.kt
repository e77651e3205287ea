/*
 * Moshi model of a coordinate pair; both values are non-null Doubles.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiGeoLocation(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
