/*
 * Moshi model for one ordered product, with its quantity and its total price.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json
import de.mineto.api.product.model.ApiProduct

/**
 * The total price arrives as a string, so nothing here parses or computes it.
 */
data class ApiLineItem(
    @Json(name = "totalPrice")
    val totalPrice: String,
    @Json(name = "quantity")
    val quantity: Int,
    @field:Json(name = "product")
    val product: ApiProduct
)
