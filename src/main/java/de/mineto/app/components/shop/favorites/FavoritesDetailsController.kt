package de.mineto.app.components.shop.favorites

import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.app.api.models.shop.favorites.PresentationFavoriteList
import de.mineto.app.models.Product
import io.reactivex.Completable
import io.reactivex.Single

/**
 * FavoritesModule binds this interface to FavoritesDetailsControllerImpl. Injection points should
 * request this interface, not the implementation.
 */
interface FavoritesDetailsController {

    /**
     * Function to fetch the details of a favorite list with the given id
     *
     * @param listId of the list which details will be fetched
     */
    fun fetchListDetails(listId: String): Single<PresentationFavoriteList>

    /**
     * Function to delete an existing product from a specific favorite list
     *
     * @param listId of the list to delete the product from
     * @param product to be deleted
     */
    fun deleteProduct(listId: String, product: Product): Single<List<FavoriteListLineItem>>

    /**
     * Increases the quantity of the line item
     *
     * @param listId of the list that contains the line item
     * @param lineItem to increase quantity on
     */
    fun increaseProduct(listId: String, lineItem: FavoriteListLineItem): Single<List<FavoriteListLineItem>>

    /**
     * Decreases the quantity of the line item
     *
     * @param listId of the list that contains the line item
     * @param lineItem to decrease quantity on
     */
    fun decreaseProduct(listId: String, lineItem: FavoriteListLineItem): Single<List<FavoriteListLineItem>>

    /**
     * Function to add a single item from favorite details to the shopping cart
     * @param lineItem single product
     */
    fun addProductToBasket(lineItem: FavoriteListLineItem): Single<FavoriteListLineItem>

    /**
     * Function to increase the quantity of the product in the shopping cart
     * @param lineItem single product to increase the quantity of
     */
    fun increaseProductInBasket(lineItem: FavoriteListLineItem): Single<FavoriteListLineItem>

    /**
     * Function to decrease the quantity of the product in the shopping cart
     * @param lineItem single product to decrease the quantity of
     */
    fun decreaseProductInBasket(lineItem: FavoriteListLineItem): Single<FavoriteListLineItem>

    /**
     * Function to add all items from favorite list details to the shopping cart
     * @param items items from the list
     */
    fun addAllProductsToBasket(items: List<FavoriteListLineItem>): Completable

    /**
     * Function to clear the list with all its items
     * @param listId to be cleared
     */
    fun clearList(listId: String, items: List<FavoriteListLineItem>): Completable
}
