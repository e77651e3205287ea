/*
 * Parsed discount block of a product; every field is optional and stays null when its key is
 * absent.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

data class ApiDiscount(
    @Json(name = "regularPrice") val regularPrice: String? = null,
    @Json(name = "savings") val savings: String? = null,
    @Json(name = "validTo") val validTo: String? = null,
)
