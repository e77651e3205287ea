/*
 * Data-layer shape of one offer, in which only title is required.
 */
package de.mineto.data.offer.model

import de.mineto.data.product.model.DataDiscount
import de.mineto.data.product.model.DataMerchant
import de.mineto.data.product.model.DataRawValues
import de.mineto.data.product.model.DataTrackingData

/**
 * Omitted fields default to null, and tags to an empty list, so DataOffer(title) alone is a valid
 * instance.
 */
data class DataOffer(
    val title: String,
    val subtitle: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val tags: List<String> = emptyList(),
    val discount: DataDiscount? = null,
    val merchant: DataMerchant? = null,
    val rawValues: DataRawValues? = null,
    val trackingData: DataTrackingData? = null
)
