/*
 * Declares the Retrofit endpoints for the shopping list resource. Every call sends the ruleVersion
 * header, an Authorization header and a customerId query parameter. Each call returns the raw
 * Response in a Single, so callers can check it for errors before reading the body.
 */
package de.mineto.api.shoppinglist

import de.mineto.api.shoppinglist.model.ApiShoppingList
import de.mineto.api.shoppinglist.model.ApiShoppingListDeleteAction
import de.mineto.api.shoppinglist.model.ApiShoppingListUpdateAction
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Query

interface ShoppingListApi {

    @Headers("ruleVersion: 2")
    @GET("mobile/merkzettel")
    fun get(@Header("Authorization") authorization: String, @Query("customerId") customerId: String): Single<Response<ApiShoppingList>>

    @Headers("ruleVersion: 2")
    @PATCH("mobile/merkzettel")
    fun update(@Header("Authorization") authorization: String, @Query("customerId") customerId: String, @Body actions: List<ApiShoppingListUpdateAction>): Single<Response<ApiShoppingList>>

    /**
     * Update and delete share the same PATCH path and differ only in the action type sent in the
     * body.
     */
    @Headers("ruleVersion: 2")
    @PATCH("mobile/merkzettel")
    fun delete(@Header("Authorization") authorization: String, @Query("customerId") customerId: String, @Body actions: List<ApiShoppingListDeleteAction>): Single<Response<ApiShoppingList>>
}
