/*
 * Holds a market id and a distance, both already strings, and reports them through toMap under two
 * fixed keys.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingMarket(
    private val stationaryMarketId: String,
    private val distance: String
) : TrackingObject {

    override fun toMap() = mapOf(
        KEY_STATIONARY_MARKET_ID to stationaryMarketId,
        KEY_DISTANCE to distance
    )

    private companion object {
        private const val KEY_STATIONARY_MARKET_ID = "reweMarket.id"
        private const val KEY_DISTANCE = "reweMarket.distance"
    }
}
