/*
 * Builds a FavoriteListLineItem by copying the favorite item's availability, product, quantity and
 * bulky-goods flag, and adding the basket line item's quantity.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.common.Mapper
import javax.inject.Inject

class FavListItemBasketItemPairMapper @Inject constructor() : Mapper<FavListItemBasketItemPair, FavoriteListLineItem> {

    override fun map(from: FavListItemBasketItemPair): FavoriteListLineItem {
        // A null basket line item gives a basket quantity of 0, so favorites that are not in the
        // basket still map.
        return FavoriteListLineItem(
                from.favoriteListItem.isAvailableInMarket,
                from.favoriteListItem.viewProduct,
                from.favoriteListItem.quantity,
                from.basketLineItem?.quantity ?: 0,
                from.favoriteListItem.isBulkyGoodsProduct
        )
    }
}
