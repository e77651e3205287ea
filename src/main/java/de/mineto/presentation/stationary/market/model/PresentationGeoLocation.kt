/*
 * Presentation-layer coordinate pair, latitude then longitude, as plain doubles.
 */
package de.mineto.presentation.stationary.market.model

data class PresentationGeoLocation(
    val latitude: Double,
    val longitude: Double
)
