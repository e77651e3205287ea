/*
 * Retrofit interface that fetches the product lists from mobile/products/my-lists as an Rx Single,
 * sending header ruleVersion 1.
 */
package de.mineto.api.productsfavlist

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ProductsFavListsApi {
    @GET("mobile/products/my-lists")
    @Headers("ruleVersion: 1")
    fun myProductsLists(): Single<Response<List<ApiProductsFavListModel>>>
}
