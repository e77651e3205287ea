/*
 * Three required strings, store id, service type and zip code, used to create a basket.
 */
package de.mineto.app.api.models.shop.basket

data class CreateBasketBody(
    val storeId: String,
    val serviceType: String,
    val zipCode: String
)
