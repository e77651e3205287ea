/*
 * Pairs a favorite list item with a basket line item, which is null when the basket has none.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteListItem
import de.mineto.app.components.shop.basket.models.ViewBasket

data class FavListItemBasketItemPair(
        val favoriteListItem: FavoriteListItem,
        val basketLineItem: ViewBasket.ViewMerchantBasket.ViewLineItem?)
