/*
 * Data-layer delivery flat with its type and ordered list of periods.
 */
package de.mineto.data.deliveryflat.model

data class DataDeliveryFlat(
    val id: String,
    val title: String,
    val subtitle: String,
    val type: DataDeliveryFlatType,
    val periods: List<DataDeliveryFlatPeriod>,
)
