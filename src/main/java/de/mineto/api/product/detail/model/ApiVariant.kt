package de.mineto.api.product.detail.model

/**
 * Pairs a listing id with a display name; either may be null.
 */
data class ApiVariant(
    val listingId: String? = null,
    val name: String? = null
)
