/*
 * Parsed merchant block of a product; name, delivery info and type each default to null.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

data class ApiMerchant(
    @Json(name = "name") val name: String? = null,
    @Json(name = "deliveryInfo") val deliveryInfo: String? = null,
    @Json(name = "type") val type: String? = null,
)
