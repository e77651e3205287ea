package de.mineto.presentation.product.model

/**
 * The raw values of a product presentation.
 */
data class PresentationRawValues(
        val listingId: String? = null,
        val listingVersion: Long? = null,
        val productId: String? = null,
        val articleId: String? = null,
        val categoryId: String? = null,
        val nan: String? = null,
        val currentRetailPrice: Int? = null,
        val regularPrice: Int? = null,
        val orderLimit: Int? = null,
        val hasVariants: Boolean? = false,
        val discount: Int? = null
)
