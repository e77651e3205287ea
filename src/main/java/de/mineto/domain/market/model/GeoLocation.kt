/*
 * Domain-layer coordinate pair, latitude then longitude, as plain doubles.
 */
package de.mineto.domain.market.model

data class GeoLocation(
    val latitude: Double,
    val longitude: Double
)
