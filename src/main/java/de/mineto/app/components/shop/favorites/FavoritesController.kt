/*
 * Wraps favorites API calls in RxJava Singles that unwrap each response, turn API errors into
 * stream errors and route auth errors through the logout transformer. Public calls add a product
 * to a list, create a list, or load all lists and create a default list when none exist. Successes
 * can notify one of three optional listeners given at construction. Creating a list through create
 * starts a second, separate fetch whose only use is to tell the creation listener the new list
 * count.
 */
package de.mineto.app.components.shop.favorites

import android.content.Context
import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.api.requests.shop.favorites.ApiAction
import de.mineto.app.api.requests.shop.favorites.ApiActionsRequestBody
import de.mineto.app.api.requests.shop.favorites.ApiCreateListRequestBody
import de.mineto.app.api.requests.shop.favorites.ApiModifyLineItemAction
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

/**
 * Any listener may be null, and its notification is then skipped.
 */
class FavoritesController(
    private val context: Context,
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val favoritesApi: FavoritesApi,
    private val adjustTracker: AdjustTracker,
    private val favoriteListsLoadListener: FavoriteListsLoadListener?,
    private val favoriteDetailsBaseListener: FavoriteDetailsBaseListener?,
    private val favoriteListsCreateListener: FavoriteListsCreateListener?
) {
    /**
     * Only used to log failures of the list count fetch after creation.
     */
    private val log = Logger(javaClass)

    /**
     * Add a product to an existing list
     *
     * @param listId of the list we should add the product at
     * @param product to add
     */
    fun addProduct(listId: String, product: Product): Single<FavoriteList> =
        if (null == product.listingId || null == product.productId) {
            // Both ids are checked first, so the later productId!! cannot throw; the returned
            // Single fails instead.
            Single.error(Throwable("Product is not valid"))
        }
        else {
            // If listingId reads as null here, let yields null and the trailing elvis turns the
            // result into an Error-based failure.
            product.listingId?.let {
                executeActionRequest(
                    listId, ApiModifyLineItemAction(
                        listingId = it,
                        productId = product.productId!!
                    )
                ).doOnSuccess { response -> // notify listener
                    favoriteDetailsBaseListener?.let { listener ->
                        listener.onProductAdded(product, response)
                        // Tracking runs inside the listener block, so it happens only when a
                        // details listener is set.
                        adjustTracker.trackAddToFavoriteList()
                    }
                }
            }
        } ?: Single.error(Error("listingId is missing"))

    /**
     * Function to create a new list of favorites
     */
    fun create(name: String): Single<FavoriteList> = createList(name)
        .doOnSuccess { notifyOnFavoriteListCreated(it) }

    /**
     * Function to get all favorite lists from server or if none exist it creates a new default list
     * in the backend.
     *
     * @return complete list of favorites either fetched from backend or the created list
     */
    fun fetchAllListsOrCreate(): Single<List<FavoriteList>> = fetchAllLists()
        .doOnSuccess { response ->
            if (response.isNotEmpty()) {
                // The load listener hears only about lists that already existed; the default list
                // created below is not reported to it.
                favoriteListsLoadListener?.onFavoriteListsLoaded(response)
            }
        }
        .flatMap { response ->
            when {
                // if the response is not empty return the response
                response.isNotEmpty() -> Single.just(response)

                else -> {
                    // On an empty result, a list named from a string resource is created and
                    // returned as a one-element list, e.g. 0 lists fetched gives listOf(newList).
                    // createList is called directly, so the creation listener is not notified
                    // here.
                    val defaultListName = getDefaultListName()
                    createList(defaultListName).map { listOf(it) }
                }
            }
        }

    /**
     * Function to create a new list of favorites
     * @param name name of the new list name should be
     */
    private fun createList(name: String) = favoritesApi
        .create(
            page = DEFAULT_PAGE,
            size = DEFAULT_ITEM_COUNT,
            body = ApiCreateListRequestBody(name)
        )
        .map { response ->
            ApiError.getErrorForResponse(response)?.let {
                // Inside map, an API error is thrown first and a missing body then becomes
                // IllegalArgumentException; both fail the Single and then pass through the logout
                // transformer below.
                throw it
            } ?: response.body() ?: throw IllegalArgumentException("Mandatory response body missing")
        }
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    /**
     * Wraps one action in a list for the batch patch.
     */
    private fun executeActionRequest(listId: String, action: ApiAction) =
        executeActionRequest(listId, listOf(action))

    /**
     * Gets the current authorization first because the patch needs its userId as customerUuid; all
     * actions go in one request, and the patched list is returned.
     */
    private fun executeActionRequest(listId: String, actions: List<ApiAction>): Single<FavoriteList> {
        val body = ApiActionsRequestBody(actions)
        return currentAuthProvider
            .provideAuthorization()
            .flatMap { auth ->
                favoritesApi.patch(
                    customerUuid = auth.userId,
                    listId = listId,
                    page = DEFAULT_PAGE,
                    size = DEFAULT_ITEM_COUNT,
                    body = body
                )
            }
            .map { response ->
                ApiError.getErrorForResponse(response)?.let {
                    throw it
                } ?: response.body() ?: throw IllegalArgumentException("Mandatory response body missing")
            }
            .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * Shared by fetchAllListsOrCreate and the list count after creation.
     */
    private fun fetchAllLists() = favoritesApi.fetchAllLists(
        page = DEFAULT_PAGE,
        size = DEFAULT_ITEM_COUNT
    )
        .map { response ->
            ApiError.getErrorForResponse(response)?.let {
                throw it
            } ?: response.body() ?: throw IllegalArgumentException("Mandatory response body missing")
        }
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    private fun getDefaultListName() = context.getString(R.string.favorites_default_list_name)

    private fun notifyOnFavoriteListCreated(favoriteList: FavoriteList) {
        // Without a creation listener, no extra request is made.
        favoriteListsCreateListener ?: return

        // The lists are fetched again and counted on the main thread, e.g. 3 lists returned gives
        // numberOfLists = 3. A failure is only logged and the listener is not called; the Single
        // returned by create does not wait for this.
        fetchAllLists()
            .observeOnMainThread()
            .map { lists -> lists.size }
            .subscribeBy(
                onError = { throwable ->
                    log.error("Error while notifying listeners during favorite list creation", throwable)
                },
                onSuccess = { numberOfLists ->
                    favoriteListsCreateListener.onFavoriteListCreated(
                        createdList = favoriteList,
                        numberOfLists = numberOfLists
                    )
                }
            )
    }

    /**
     * Listener for loaded favorite lists
     */
    interface FavoriteListsLoadListener {
        fun onFavoriteListsLoaded(favoriteLists: List<FavoriteList>)
    }

    /**
     * Listener for basic favorite list details actions
     */
    interface FavoriteDetailsBaseListener {
        fun onProductAdded(product: Product, favoriteListDetails: FavoriteList)
    }

    /**
     * Receives the new list and the total list count fetched right after creation.
     */
    interface FavoriteListsCreateListener {
        fun onFavoriteListCreated(createdList: FavoriteList, numberOfLists: Int)
    }

    /**
     * Every request in this class sends page 0 and size 500.
     */
    private companion object {
        @Deprecated("Fixed paging values")
        private const val DEFAULT_PAGE = 0
        @Deprecated("Fixed paging values")
        private const val DEFAULT_ITEM_COUNT = 500
    }
}
