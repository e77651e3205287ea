package de.mineto.app.components.shop.favorites

import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.api.models.shop.favorites.FavoriteListItem
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.models.Product

/**
 * Tracking interface for favorites events, bound to FavoritesTrackerImpl in FavoritesModule.
 * Events that change the favorite list take the affected FavoriteList. Shopping-cart events take
 * the current ViewBasket instead.
 */
interface FavoritesTracker {

    /**
     * Track the fetching of a favorite list.
     * @param favoriteListDetails list that was fetched
     */
    fun trackFavoriteListFetch(favoriteListDetails: FavoriteList)

    /**
     * Track the removal of a product from a favorite list.
     *
     * @param product product to remove from favorite list
     * @param favoriteListDetails list from where the product will be removed
     */
    fun trackProductRemove(product: Product, favoriteListDetails: FavoriteList)

    /**
     * Track a product quantity increase from a favorite list.
     *
     * @param item product to increase quantity for
     * @param favoriteListDetails list that contains the product
     */
    fun trackProductQuantityIncrease(item: FavoriteListItem, favoriteListDetails: FavoriteList)

    /**
     * Track a product quantity decrease from a favorite list.
     *
     * @param item product to decrease quantity for
     * @param favoriteListDetails list that contains the product
     */
    fun trackProductQuantityDecrease(item: FavoriteListItem, favoriteListDetails: FavoriteList)

    /**
     * Track the producs add to the shopping cart.
     *
     * @param item product that will be added to the shopping cart
     * @param basket the shopping cart
     */
    fun trackProductToBasketAdd(item: FavoriteListItem, basket: ViewBasket)

    /**
     * Track the increase of the quantity of the product in the shopping cart.
     *
     * @param item product which quantity will be increase
     * @param basket the shopping cart
     */
    fun trackProductInBasketIncrease(item: FavoriteListItem, basket: ViewBasket)

    /**
     * Track the decrease of the quantity of the product in the shopping cart.
     *
     * @param item product which quantity will be decrease
     * @param basket the shopping cart
     */
    fun trackProductInBasketDecrease(item: FavoriteListItem, basket: ViewBasket)

    /**
     * Track the process of adding all favorite list items to the shopping cart
     *
     * @param items products that have to be added to the cart
     * @param basket shopping cart
     */
    fun trackAllProductsToBasketAdd(items: List<FavoriteListItem>, basket: ViewBasket)

    /**
     * Track the process of removal of all the products from the favorite list
     *
     * @param removedItems products that have to be removed from the list
     * @param favoriteListDetails list from where the products will be removed
     */
    fun trackAllProductsRemove(removedItems: List<FavoriteListItem>, favoriteListDetails: FavoriteList)
}
