/*
 * Tracking values for a subscription, each held as an unparsed string.
 */
package de.mineto.data.deliveryflat.model

data class DataDeliveryFlatSubscriptionTrackingData(
    val type: String,
    val duration: String,
    val revenue: String
)
