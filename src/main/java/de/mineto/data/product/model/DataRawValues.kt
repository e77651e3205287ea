/*
 * Holds a product listing's raw identifiers, prices, order limit, variant flag and discount, any
 * of which may be absent.
 */
package de.mineto.data.product.model

/**
 * Every field defaults to null except hasVariants, which defaults to false but still accepts null.
 */
data class DataRawValues(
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
