/*
 * Groups a product's unformatted ids, prices and limits; every field may be null and defaults to
 * null, except hasVariants, which defaults to false yet still accepts null.
 */
package de.mineto.domain.product.model

data class RawValues(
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
    val discount: Int? = null,
)
