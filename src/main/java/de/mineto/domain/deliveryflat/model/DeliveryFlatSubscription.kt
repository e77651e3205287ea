/*
 * Describes a subscription to a delivery flat. It links the flat and subscription ids with display
 * texts, price and tracking data.
 */
package de.mineto.domain.deliveryflat.model

data class DeliveryFlatSubscription(
    val flatId: String,
    val subscriptionId: String,
    val type: DeliveryFlatType,
    val header: String,
    val title: String,
    val subtitle: String,
    val price: String,
    val trackingData: DeliveryFlatSubscriptionTrackingData
)
