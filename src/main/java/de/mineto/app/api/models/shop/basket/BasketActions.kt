/*
 * Holds basket actions together with an Int version number.
 */
package de.mineto.app.api.models.shop.basket

data class BasketActions(val actions: List<BasketAction>, val version: Int)
