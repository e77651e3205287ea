/*
 * Annotates each favorite-list line item with how many units of the same product are already in
 * the basket. It first indexes all basket line items across merchant baskets by product ID, then
 * looks up each favorite item in that index.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.app.api.models.shop.favorites.PresentationFavoriteList
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.common.Mapper
import javax.inject.Inject

class FavListDetailsBasketMapper @Inject constructor(): Mapper<FavListDetailsBasketPair, PresentationFavoriteList> {

  override fun map(from: FavListDetailsBasketPair): PresentationFavoriteList {
    // Built once so each favorite lookup is a single map access rather than a scan of all baskets.
    val lineItemForId: MutableMap<String, ViewBasket.ViewMerchantBasket.ViewLineItem> = mutableMapOf()

    val allMerchantBaskets = from.basket.merchantBaskets
    for(basket in allMerchantBaskets) {

      val allLineItems = basket.lineItems

      for(lineItem in allLineItems) {
        val productId = lineItem.product.productId
        // Basket items without a product ID cannot be matched and are skipped.
        if(productId != null) {
          // If one product ID appears in several merchant baskets, the later entry overwrites the
          // earlier one.
          lineItemForId[productId] = lineItem
        }
      }
    }

    val mappedLineItems = from.favoriteList.lineItems.map { lineItem ->

      val quantityInBasket = lineItem.product.productId?.let { lineItemForId[it] }?.quantity ?: 0

      FavoriteListLineItem(
        isAvailableInMarket = lineItem.isAvailableInMarket,
        viewProduct = lineItem.viewProduct,
        quantity = lineItem.quantity,
        basketQuantity = quantityInBasket,
        isBulkyGoodsProduct = lineItem.isBulkyGoodsProduct
      )
    }
    // Keeps the list's ID and name and the order of its line items.
    val presentationFavoriteList = PresentationFavoriteList(
      from.favoriteList.id,
      from.favoriteList.name,
      mappedLineItems
    )

    return presentationFavoriteList
  }
}
