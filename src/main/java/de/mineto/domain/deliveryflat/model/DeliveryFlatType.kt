/*
 * Lists the two delivery flat variants, COMPLETE and COMPACT.
 */
package de.mineto.domain.deliveryflat.model

enum class DeliveryFlatType {
    COMPLETE, COMPACT
}
