/*
 * Holds a favorite list item together with a whole basket view, and neither may be null.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteListItem
import de.mineto.app.components.shop.basket.models.ViewBasket

data class FavListItemBasketPair(
        val favoriteListItem: FavoriteListItem,
        val basket: ViewBasket
)
