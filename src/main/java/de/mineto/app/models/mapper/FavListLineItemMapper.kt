/*
 * Turns a FavoriteListLineItem back into a FavoriteListItem by copying availability, product,
 * quantity and bulky-goods flag. The basket quantity is left out, so the line item's basket state
 * is lost.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteListItem
import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.common.Mapper
import javax.inject.Inject

class FavListLineItemMapper @Inject constructor() : Mapper<FavoriteListLineItem, FavoriteListItem> {

    override fun map(from: FavoriteListLineItem): FavoriteListItem {
        return FavoriteListItem(
                from.isAvailableInMarket,
                from.viewProduct,
                from.quantity,
                from.isBulkyGoodsProduct
        )
    }
}
