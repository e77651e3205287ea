/*
 * Models one offer in which only the title is required; every other field defaults to null or to
 * an empty tag list, so partial offers can be built with named arguments.
 */
package de.mineto.domain.offer.model

import de.mineto.domain.product.model.Discount
import de.mineto.domain.product.model.Merchant
import de.mineto.domain.product.model.RawValues
import de.mineto.domain.product.model.TrackingData

/**
 * Because this is a data class, equals, hashCode and copy cover all fourteen properties, including
 * the nested Discount, Merchant, RawValues and TrackingData values.
 */
data class Offer(
        val title: String,
        val subtitle: String? = null,
        val price: String? = null,
        val imageUrl: String? = null,
        val tags: List<String> = emptyList(),
        val discount: Discount? = null,
        val merchant: Merchant? = null,
        val rawValues: RawValues? = null,
        val trackingData: TrackingData? = null,
        val articleNumber: String? = null,
        val additionalInformation: String? = null,
        val disclaimer: String? = null,
        val brand: String? = null,
        val nan: String? = null
)
