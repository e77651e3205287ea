/*
 * Data-layer subscription record that combines flat and subscription ids, display texts, price
 * text and tracking data.
 */
package de.mineto.data.deliveryflat.model

data class DataDeliveryFlatSubscription(
    val flatId: String,
    val subscriptionId: String,
    val type: DataDeliveryFlatType,
    val header: String,
    val title: String,
    val subtitle: String,
    val price: String,
    val trackingData: DataDeliveryFlatSubscriptionTrackingData
)
