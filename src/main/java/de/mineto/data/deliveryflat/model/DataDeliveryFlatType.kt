/*
 * The two flat variants of the data layer, mirrored by the domain type.
 */
package de.mineto.data.deliveryflat.model

enum class DataDeliveryFlatType {
    COMPLETE,
    COMPACT;
}
