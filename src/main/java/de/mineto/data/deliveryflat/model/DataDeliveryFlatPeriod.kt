/*
 * Data-layer period of a flat, with the price kept as a string.
 */
package de.mineto.data.deliveryflat.model

data class DataDeliveryFlatPeriod(
    val id: String,
    val headerTitle: String,
    val title: String,
    val subtitle: String,
    val type: DataDeliveryFlatType,
    val price: String
)
