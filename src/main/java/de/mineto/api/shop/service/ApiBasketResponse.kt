/*
 * Moshi wrapper unpacking the basket object from a JSON response.
 */
package de.mineto.api.shop.service

import com.squareup.moshi.Json
import de.mineto.app.api.models.shop.basket.Basket

data class ApiBasketResponse(
    @Json(name = "basket") val basket: Basket
)
