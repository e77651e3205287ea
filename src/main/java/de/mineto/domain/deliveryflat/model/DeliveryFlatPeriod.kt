/*
 * Describes one period of a delivery flat, with display texts, type and price.
 */
package de.mineto.domain.deliveryflat.model

data class DeliveryFlatPeriod(
    val id: String,
    val headerTitle: String,
    val title: String,
    val subtitle: String,
    val type: DeliveryFlatType,
    val price: String
)
