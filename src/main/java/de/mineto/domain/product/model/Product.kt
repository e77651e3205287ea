/*
 * Describes a product where only title is required; every other field defaults to null or an empty
 * tag list.
 */
package de.mineto.domain.product.model

data class Product(
    val title: String,
    val subtitle: String? = null,
    val depositLabel: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val tags: List<String> = emptyList(),
    val discount: Discount? = null,
    val merchant: Merchant? = null,
    val rawValues: RawValues? = null,
    val productTrackingData: TrackingData? = null
)
