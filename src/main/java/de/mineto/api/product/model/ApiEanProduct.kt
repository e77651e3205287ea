/*
 * Moshi model holding only a product name for an EAN.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

data class ApiEanProduct(
    @Json(name = "name")
    val name: String
)
