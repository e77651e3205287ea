/*
 * Carries a subscription's type, duration and revenue, each kept as a plain string.
 */
package de.mineto.domain.deliveryflat.model

data class DeliveryFlatSubscriptionTrackingData(
    val type: String,
    val duration: String,
    val revenue: String
)
