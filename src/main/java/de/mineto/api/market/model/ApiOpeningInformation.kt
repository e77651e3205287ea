/*
 * Groups a market's current state with its regular and special opening intervals, and both lists
 * default to empty when they are not supplied.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiOpeningInformation(
    @Json(name = "currentState") val currentState: ApiOpenInfoCurrentState,
    @Json(name = "openingHours") val openingHours: List<ApiOpeningInterval> = emptyList(),
    @Json(name = "specialOpeningHours") val specialOpeningHours: List<ApiOpeningInterval> = emptyList(),
)
