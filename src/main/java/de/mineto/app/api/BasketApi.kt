/*
 * Retrofit calls for the shopping basket: create one, fetch or create one for the user or for an
 * existing order, and apply a set of actions to a basket by id. Every call takes the Authorization
 * header value from the caller, and the order and update calls also send the customeruuid header.
 */
package de.mineto.app.api

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.basket.BasketActions
import de.mineto.app.api.models.shop.basket.CreateBasketBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BasketApi {

    @Headers("ruleVersion: 2")
    @POST("mobile/baskets")
    fun create(
        @Header("Authorization") authorization: String,
        @Body basket: CreateBasketBody?
    ): Single<Response<Basket>>

    /**
     * A null basketId makes Retrofit leave that query parameter out; basketVersion is always sent.
     */
    @Headers("ruleVersion: 2")
    @GET("mobile/basket/order")
    fun queryOrCreateWithOrderId(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Query("orderId") orderId: String,
        @Query("basketId") basketId: String?,
        @Query("basketVersion") basketVersion: Int
    ): Single<Response<Basket>>

    @Headers("ruleVersion: 3")
    @GET("mobile/basket")
    fun queryOrCreate(
        @Header("Authorization") authorization: String
    ): Single<Response<Basket>>

    @Headers("ruleVersion: 3")
    @PATCH("mobile/basket/{basketId}")
    fun update(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Path("basketId") basketId: String,
        @Body actions: BasketActions
    ): Single<Response<Basket>>
}
