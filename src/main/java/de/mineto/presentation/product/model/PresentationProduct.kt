/*
 * Product data for display, bundling text, tags, and nested discount, merchant, raw-value and
 * tracking objects; every field defaults to null, so an empty instance can be built.
 */
package de.mineto.presentation.product.model

data class PresentationProduct(
    val title: String? = null,
    val subtitle: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val tags: List<String>? = null,
    val discount: PresentationDiscount? = null,
    val merchant: PresentationMerchant? = null,
    val rawValues: PresentationRawValues? = null,
    val productTrackingData: PresentationProductTrackingData? = null
)
