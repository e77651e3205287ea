/*
 * Wraps a market id and the chosen service as two tracking entries, passing both strings through
 * unchanged, so callers must supply the final values.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingDeliveryMarket(
    private val shopMarketId: String,
    private val selectedService: String
) : TrackingObject {

    private companion object {
        private const val KEY_ID = "deliveryMarket.id"
        private const val KEY_DELIVERY_SELECTED_SERVICE = "deliveryMarket.selectedService"
    }

    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_ID to shopMarketId,
            KEY_DELIVERY_SELECTED_SERVICE to selectedService
        )
    }
}
