/*
 * Retrofit interface for fetching one store's category tree.
 */
package de.mineto.api.category

import de.mineto.api.category.model.ApiCategorySearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CategoryApi {

    /**
     * storeId fills the path, so "42" requests mobile/categories/42.
     */
    @GET("mobile/categories/{storeId}")
    fun getCategories(@Path("storeId") storeId: String): Single<ApiCategorySearchResponse>
}
