/*
 * Runs favorite-list create, rename and delete requests against FavoritesApi as Rx streams. Create
 * and rename turn the Retrofit response into a FavoriteList, throwing the API error or failing on
 * a missing body. They then map the list to a ProductsFavListModel with the legacy mapper, and the
 * logout transformer is applied last, so errors from the response check pass through it as well.
 * Rename first gets the user id from the auth provider, while delete only applies the Completable
 * logout transformer.
 */
package de.mineto.app.components.shop.favorites

import de.mineto.app.api.ApiError
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.api.requests.shop.favorites.ApiActionsRequestBody
import de.mineto.app.api.requests.shop.favorites.ApiCreateListRequestBody
import de.mineto.app.api.requests.shop.favorites.ApiRenameListAction
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.models.mapper.FavoriteListOverviewLegacyTrackingMapper
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.presentation.favlists.FavListsOverviewController

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class FavListsOverviewControllerImpl @Inject constructor(
        private val currentAuthProvider: CurrentAuthProvider,
        private val logoutTransformer: LogoutTransformer,
        private val favoritesApi: FavoritesApi,
        private val legacyTrackingMapper: FavoriteListOverviewLegacyTrackingMapper
) : FavListsOverviewController {
    /**
     * Create and rename send page 0 and size 500 as paging parameters on every request, and
     * nothing here asks for a later page.
     */
    private companion object {
        @Deprecated("Should be fetching all lists at once")
        private const val DEFAULT_PAGE = 0
        @Deprecated("Should be fetching all lists at once")
        private const val DEFAULT_ITEM_COUNT = 500
    }

    override fun createList(name: String): Single<ProductsFavListModel> = favoritesApi.create(page = DEFAULT_PAGE,
            size = DEFAULT_ITEM_COUNT,
            body = ApiCreateListRequestBody(name = name))
            .map { response: Response<FavoriteList> ->
                // Throws the API error of a failed response, requires a body otherwise
                ApiError.getErrorForResponse(response)?.let { throw it }
                // requireNotNull throws IllegalArgumentException, which reaches subscribers as the
                // error of the Single.
                requireNotNull(response.body()) { "Mandatory response body missing" }
            }
            .map(legacyTrackingMapper::map)
            .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    /**
     * Because of flatMap, the patch request is made only after authorization succeeds; an
     * authorization error ends the stream without calling the API.
     */
    override fun renameList(listId: String, newName: String): Single<ProductsFavListModel> = currentAuthProvider.provideAuthorization()
            .flatMap { auth ->
                favoritesApi.patch(customerUuid = auth.userId,
                        listId = listId,
                        page = DEFAULT_PAGE,
                        size = DEFAULT_ITEM_COUNT,
                        body = ApiActionsRequestBody(listOf(ApiRenameListAction(newName))))
            }
            .map { response: Response<FavoriteList> ->
                // Throws the API error of a failed response, requires a body otherwise
                ApiError.getErrorForResponse(response)?.let { throw it }
                requireNotNull(response.body()) { "Mandatory response body missing" }
            }
            .map(legacyTrackingMapper::map)
            .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    /**
     * Unlike rename, delete sends no customer id or paging values and has no list body to map.
     */
    override fun deleteList(listId: String): Completable = favoritesApi.deleteList(listId = listId)
            .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
}
