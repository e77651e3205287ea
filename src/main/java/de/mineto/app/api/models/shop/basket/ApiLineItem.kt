/*
 * Basket line with product, quantity, total price, optional category, and a deposit total mapped
 * from the JSON key totalRefundPrice.
 */
package de.mineto.app.api.models.shop.basket

import com.squareup.moshi.Json

import de.mineto.app.api.models.ApiShopProduct
import de.mineto.app.api.models.shop.ApiCategory

data class ApiLineItem(
    val category: ApiCategory?,
    val product: ApiShopProduct,
    val quantity: Int,
    val totalPrice: Int,
    @Json(name = "totalRefundPrice") val totalDeposit: Int?
)
