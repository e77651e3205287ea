/*
 * Reads, updates and deletes the customer's shopping list on the server. All three operations
 * follow the same chain: get auth from AuthProvider, call the matching ShoppingListApi endpoint
 * with the authorization and customer id, throw any ApiError found in the response, then map the
 * response body into a list of DataShoppingListItem with itemListMapper. Each Single therefore
 * resolves to the list built from whatever the server returns, and errors from auth, the request
 * or the response check end the stream.
 */
package de.mineto.api.shoppinglist

import de.mineto.api.auth.AuthProvider
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper
import de.mineto.api.shoppinglist.model.ApiShoppingListDeleteAction
import de.mineto.api.shoppinglist.model.ApiShoppingListUpdateAction
import de.mineto.app.api.ApiError
import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class ShoppingListRemoteSourceImpl @Inject constructor(
    private val api: ShoppingListApi,
    private val itemListMapper: ApiShoppingListToShoppingItemListMapper,
    private val itemMapper: ApiShoppingListItemMapper,
    private val authProvider: AuthProvider
) : ShoppingListRemoteSource {
    /**
     * Throwing inside map turns the ApiError into an onError of the returned Single, so
     * itemListMapper only ever receives bodies of responses without an error.
     */
    override fun fetch(): Single<List<DataShoppingListItem>> {
        return authProvider.provideAuth()
            .flatMap { auth ->
                api.get(auth.authorization, auth.customerId)
                    .map { response ->
                        val requestError = ApiError.getErrorForResponse(response)
                        if (requestError != null) {
                            throw requestError
                        }
                        response.body()
                    }
                    .map { itemListMapper.map(it) }
            }
    }

    /**
     * Each item is converted by itemMapper.to and wrapped in its own update action, so one PATCH
     * carries all items; an empty input list sends an empty action list.
     */
    override fun update(items: List<DataShoppingListItem>): Single<List<DataShoppingListItem>> {
        return authProvider.provideAuth()
            .flatMap { auth ->
                api.update(
                    auth.authorization, auth.customerId,
                    items.map { ApiShoppingListUpdateAction(itemMapper.to(it)) }
                )
                    .map { response ->
                        val requestError = ApiError.getErrorForResponse(response)
                        if (requestError != null) {
                            throw requestError
                        }
                        response.body()
                    }
                    .map { itemListMapper.map(it) }
            }
    }

    /**
     * Only each item's title goes into its delete action, so other fields of the passed items
     * never reach the server; two items with the same title produce two identical actions.
     */
    override fun delete(items: List<DataShoppingListItem>): Single<List<DataShoppingListItem>> {
        return authProvider.provideAuth()
            .flatMap { auth ->
                api.delete(
                    auth.authorization, auth.customerId,
                    items.map { ApiShoppingListDeleteAction(it.title) }
                )
                    .map { response ->
                        val requestError = ApiError.getErrorForResponse(response)
                        if (requestError != null) {
                            throw requestError
                        }
                        response.body()
                    }
                    .map { itemListMapper.map(it) }
            }
    }
}
