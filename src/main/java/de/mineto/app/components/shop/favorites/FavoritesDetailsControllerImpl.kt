/*
 * Connects a user's favorite lists with the shopping basket, changing quantities or entries on a
 * list and moving its items into the basket. Every list change goes through executeActionRequest,
 * which gets the authorization, sends a patch with the actions, unwraps the response, tracks the
 * result and applies the logout-on-auth-error transformer. List results then go through
 * basketTransformer, which pairs the list with the first basket emission and maps the pair to a
 * presentation list. Basket methods turn each favorite line item into a list item first, then call
 * the basket controller and keep only its first emission.
 */
package de.mineto.app.components.shop.favorites

import de.mineto.app.api.ApiError
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.api.models.shop.favorites.FavoriteListItem
import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.app.api.models.shop.favorites.PresentationFavoriteList
import de.mineto.app.api.requests.shop.favorites.ApiAction
import de.mineto.app.api.requests.shop.favorites.ApiActionsRequestBody
import de.mineto.app.api.requests.shop.favorites.ApiDeleteItemAction
import de.mineto.app.api.requests.shop.favorites.ApiModifyLineItemAction
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.models.Product
import de.mineto.app.models.mapper.FavListDetailsBasketMapper
import de.mineto.app.models.mapper.FavListDetailsBasketPair
import de.mineto.app.models.mapper.FavListItemBasketItemPair
import de.mineto.app.models.mapper.FavListItemBasketItemPairMapper
import de.mineto.app.models.mapper.FavListLineItemMapper
import de.mineto.common.rx.RxOptional
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject

class FavoritesDetailsControllerImpl @Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val favoritesApi: FavoritesApi,
    private val basketControllerProvider: BasketControllerProvider,
    private val favLineItemMapper: FavListLineItemMapper,
    private val favLineItemBasketLineItemPairMapper: FavListItemBasketItemPairMapper,
    private val favDetailsBasketMapper: FavListDetailsBasketMapper,
    private val tracker: FavoritesTracker
) : FavoritesDetailsController {

    // Combines a favorite list with the current basket into its presentation form
    private val basketTransformer = SingleTransformer<FavoriteList, PresentationFavoriteList> { upstream ->
        upstream
            .flatMap { favoriteList ->
                basketControllerProvider.basketController
                    .getBasket()
                    .firstOrError()
                    .map { FavListDetailsBasketPair(favoriteList, it.basket) }
            }
            .map(favDetailsBasketMapper::map)
    }

    /**
     * Adds the item's own favorite quantity, through the default parameter of
     * addFavListItemToBasket. The basket line item inside the optional may be absent; it is paired
     * with the mapped item either way before mapping.
     */
    override fun addProductToBasket(lineItem: FavoriteListLineItem) = favLineItemMapper
        .map(lineItem)
        .let { item -> addFavListItemToBasket(item)
            .map { basketItem -> FavListItemBasketItemPair(item, basketItem.value) }
        }
        .map(favLineItemBasketLineItemPairMapper::map)!!

    /**
     * Always asks the basket for exactly one more unit, whatever quantity the favorite line item
     * holds.
     */
    override fun increaseProductInBasket(lineItem: FavoriteListLineItem) = favLineItemMapper
        .map(lineItem)
        .let { item -> addFavListItemToBasket(item, quantity = 1)
            .map { basketItem -> FavListItemBasketItemPair(item, basketItem.value) }
        }
        .map(favLineItemBasketLineItemPairMapper::map)!!

    /**
     * No quantity is passed here; how much is removed is left to the basket controller's
     * removeProduct.
     */
    override fun decreaseProductInBasket(lineItem: FavoriteListLineItem) = favLineItemMapper
        .map(lineItem)
        .let { item -> decreaseFavListItemInBasket(item)
            .map { basketItem -> FavListItemBasketItemPair(item, basketItem.value) }
        }
        .map(favLineItemBasketLineItemPairMapper::map)!!

    /**
     * Only items available in the market are mapped and sent, and an empty filtered list still
     * calls addAllProducts. Tracking gets the first basket emission, which is then dropped so
     * callers only see completion or an error.
     */
    override fun addAllProductsToBasket(items: List<FavoriteListLineItem>): Completable = items
        .filter { it.isAvailableInMarket }
        .map(favLineItemMapper::map)
        .let { mappedItems ->
            basketControllerProvider.basketController
                .addAllProducts(mappedItems)
                .firstOrError()
                .doOnSuccess { tracker.trackAllProductsToBasketAdd(mappedItems, it.basket) }
                .ignoreElement()!!
        }

    /**
     * The quantity sent is the target on the list, not a step: a line item with quantity 3 sends a
     * modify action with 4. Tracking runs before the basket merge, and a presentation list with
     * null lineItems fails the Single inside map.
     */
    override fun increaseProduct(
        listId: String,
        lineItem: FavoriteListLineItem
    ): Single<List<FavoriteListLineItem>> = favLineItemMapper
        .map(lineItem)
        .let { item ->
            modifyProduct(listId, item, lineItem.quantity + 1)
                .doOnSuccess { tracker.trackProductQuantityIncrease(item, it) }
        }
        .compose(basketTransformer)
        .map { it.lineItems!! }!!

    /**
     * A quantity of 1 deletes the product instead of setting it to 0, so that path is tracked as a
     * removal by deleteProduct; quantity 2 sends a modify action with 1 and is tracked as a
     * decrease.
     */
    override fun decreaseProduct(
        listId: String,
        lineItem: FavoriteListLineItem
    ): Single<List<FavoriteListLineItem>> = favLineItemMapper
        .map(lineItem)
        .let { item ->
            if (lineItem.quantity == 1) deleteProduct(listId, lineItem.product)
            else modifyProduct(listId, item, lineItem.quantity - 1)
                .doOnSuccess { tracker.trackProductQuantityDecrease(item, it) }
                .compose(basketTransformer)
                .map { it.lineItems!! }
        }!!

    override fun deleteProduct(listId: String, product: Product): Single<List<FavoriteListLineItem>> {
        if (!isProductValid(product)) {
            return Single.error(Throwable("Product is not valid"))
        }
        // A product that has only a listingId passes isProductValid but still ends here as an
        // error, because the delete action needs a productId.
        val productId = product.productId ?: return Single.error(Throwable("Product is not valid"))
        return executeActionRequest(listId, ApiDeleteItemAction(product.listingId, productId))
            .doOnSuccess { tracker.trackProductRemove(product, it) }
            .compose(basketTransformer)
            .map { it.lineItems!! }!!
    }

    /**
     * Reads the first page with up to 500 items. An API error from the response is thrown first,
     * then a missing body becomes an IllegalArgumentException, and both reach subscribers as
     * errors.
     */
    override fun fetchListDetails(listId: String) = favoritesApi
        .fetchListDetails(listId, DEFAULT_PAGE, DEFAULT_ITEM_COUNT)
        .map { response -> ApiError.getErrorForResponse(response)?.let { throw it } ?: response.body() ?: throw IllegalArgumentException("Mandatory response body missing") }
        .doOnSuccess(tracker::trackFavoriteListFetch)
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
        .compose(basketTransformer)!!

    /**
     * Products without a product id are dropped from the request, but tracking still receives every
     * mapped item. An empty list still sends a request with no actions.
     */
    override fun clearList(listId: String, items: List<FavoriteListLineItem>): Completable {
        val mappedItems = items.map(favLineItemMapper::map)

        // The listingId is passed on even when null, as long as a productId exists.
        val actions = mappedItems
            .map(FavoriteListItem::product)
            .filter(::isProductValid)
            .mapNotNull { product -> product.productId?.let { ApiDeleteItemAction(product.listingId, it) } }

        return executeActionRequest(listId, actions)
            .doOnSuccess { tracker.trackAllProductsRemove(mappedItems, it) }
            .ignoreElement()!!
    }

    /**
     * take(1) keeps the first basket emission; if the stream completes with none, toSingle ends in
     * a NoSuchElementException error.
     */
    private fun addFavListItemToBasket(
        lineItem: FavoriteListItem,
        quantity: Int = lineItem.quantity
    ): Single<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> = basketControllerProvider.basketController
        .addProduct(lineItem.product, quantity)
        .take(1)
        .singleElement()
        .toSingle()!!

    private fun decreaseFavListItemInBasket(lineItem: FavoriteListItem): Single<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
        basketControllerProvider.basketController
            .removeProduct(lineItem.product)
            .take(1)
            .singleElement()
            .toSingle()!!

    private fun modifyProduct(listId: String, lineItem: FavoriteListItem, quantity: Int): Single<FavoriteList> {
        // A missing listingId or productId becomes an error Single, so the failure reaches
        // subscribers instead of being thrown at call time.
        val listingId = lineItem.product.listingId ?: return Single.error(Error("listingId is missing"))
        val productId = lineItem.product.productId ?: return Single.error(Error("productId is missing"))
        // Quantity is the absolute new value for the line item on the list.
        return executeActionRequest(listId, ApiModifyLineItemAction(listingId, productId, quantity))
    }

    private fun executeActionRequest(listId: String, action: ApiAction): Single<FavoriteList> =
        executeActionRequest(listId, listOf(action))

    /**
     * with makes the request body the receiver, so this inside flatMap is the body being sent, not
     * the controller.
     */
    private fun executeActionRequest(listId: String, actions: List<ApiAction>): Single<FavoriteList> =
        with(ApiActionsRequestBody(actions)) {
            // The patch is built only after authorization resolves, using its userId; failures
            // here skip tracking and pass through the logout transformer.
            currentAuthProvider.provideAuthorization()
                .flatMap { auth -> favoritesApi.patch(auth.userId, listId, DEFAULT_PAGE, DEFAULT_ITEM_COUNT, this) }
                .map { response -> ApiError.getErrorForResponse(response)?.let { throw it } ?: response.body() ?: throw IllegalArgumentException("Mandatory response body missing") }
                .doOnSuccess(tracker::trackFavoriteListFetch)
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())!!
        }

    /**
     * True when at least one of the two ids is present; a product with neither is rejected.
     */
    private fun isProductValid(product: Product) = product.listingId != null || product.productId != null

    private companion object {
        /**
         * Every fetch and patch asks for page 0 with up to DEFAULT_ITEM_COUNT items.
         */
        const val DEFAULT_PAGE = 0
        const val DEFAULT_ITEM_COUNT = 500
    }

}
