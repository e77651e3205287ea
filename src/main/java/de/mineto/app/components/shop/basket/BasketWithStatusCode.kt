/*
 * Pairs a basket with an integer status code in one value.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.api.models.shop.basket.Basket

data class BasketWithStatusCode(val basket: Basket, val statusCode: Int)
