package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.components.shop.basket.models.ViewBasket

/**
 * Bundles a favorite list with a basket so both can travel as one mapper input.
 */
data class FavListDetailsBasketPair(
  val favoriteList: FavoriteList,
  val basket: ViewBasket
)
