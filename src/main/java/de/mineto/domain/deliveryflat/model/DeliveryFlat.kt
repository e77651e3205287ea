/*
 * Describes one delivery flat offer with its type and list of periods.
 */
package de.mineto.domain.deliveryflat.model

data class DeliveryFlat(
    val id: String,
    val title: String,
    val subtitle: String,
    val type: DeliveryFlatType,
    val periods: List<DeliveryFlatPeriod>
)
