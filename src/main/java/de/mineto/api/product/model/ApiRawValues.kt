/*
 * Carries the raw identifiers, prices and flags of one product listing as Moshi reads them from
 * JSON; every field is nullable.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

/**
 * Prices and discount are plain Ints with no unit given; hasVariants defaults to false, while all
 * other fields default to null.
 */
data class ApiRawValues(
    @Json(name = "listingId")
    val listingId: String? = null,

    @Json(name = "listingVersion")
    val listingVersion: Long? = null,

    @Json(name = "productId")
    val productId: String? = null,

    @Json(name = "articleId")
    val articleId: String? = null,

    @Json(name = "categoryId")
    val categoryId: String? = null,

    @Json(name = "nan")
    val nan: String? = null,

    @Json(name = "currentRetailPrice")
    val currentRetailPrice: Int? = null,

    @Json(name = "regularPrice")
    val regularPrice: Int? = null,

    @Json(name = "orderLimit")
    val orderLimit: Int? = null,

    @Json(name = "hasVariants")
    val hasVariants: Boolean? = false,

    @Json(name = "discount")
    val discount: Int? = null,
)
