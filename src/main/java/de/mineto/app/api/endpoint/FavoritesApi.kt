/*
 * Retrofit interface for favorite lists: the reads, create and patch all take page and size query
 * parameters and answer with FavoriteList data, while the two deletes are Completables.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.api.requests.shop.favorites.ApiActionsRequestBody
import de.mineto.app.api.requests.shop.favorites.ApiCreateListRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritesApi {

    /**
     * The trailing slash is sent as written; page and size are non-null Ints, so they always
     * appear in the query.
     */
    @Headers("ruleVersion: 2")
    @GET("mobile/favoritelists/")
    fun fetchAllLists(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<Response<List<FavoriteList>>>

    @Headers("ruleVersion: 2")
    @GET("mobile/favoritelists/{listId}")
    fun fetchListDetails(
        @Path("listId") listId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<Response<FavoriteList>>

    /**
     * Creating a list also takes page and size, together with the ApiCreateListRequestBody, and
     * answers with a FavoriteList.
     */
    @Headers("ruleVersion: 2")
    @POST("mobile/favoritelists/")
    fun create(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body body: ApiCreateListRequestBody
    ): Single<Response<FavoriteList>>

    /**
     * Only this call sends the customeruuid header; the PATCH body carries the actions for the
     * list named by listId.
     */
    @Headers("ruleVersion: 2")
    @PATCH("mobile/favoritelists/{listId}")
    fun patch(
        @Header("customeruuid") customerUuid: String,
        @Path("listId") listId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body body: ApiActionsRequestBody
    ): Single<Response<FavoriteList>>

    @Headers("ruleVersion: 1")
    @DELETE("mobile/favoritelists/{listId}")
    fun deleteList(@Path("listId") listId: String): Completable

    /**
     * This DELETE targets a personal product's article through two path segments, not a favorite
     * list.
     */
    @Headers("ruleVersion: 1")
    @DELETE("mobile/products/personal/{productId}/articles/{articleId}")
    fun deleteMyProduct(@Path("productId") productId: String, @Path("articleId") articleId: String): Completable
}
