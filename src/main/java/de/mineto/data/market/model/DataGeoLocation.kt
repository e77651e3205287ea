/*
 * Data-layer coordinate pair, latitude then longitude, as plain doubles.
 */
package de.mineto.data.market.model

data class DataGeoLocation(
    val latitude: Double,
    val longitude: Double
)
