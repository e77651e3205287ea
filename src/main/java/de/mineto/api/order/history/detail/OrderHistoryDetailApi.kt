/*
 * Retrofit declarations for reading and cancelling one order, each taking the authorization header
 * and the order id as a path segment and returning the raw Response so callers can inspect errors
 * themselves.
 */
package de.mineto.api.order.history.detail

import de.mineto.api.order.history.detail.model.ApiOrderDetail
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface OrderHistoryDetailApi {

    @GET("/mobile/orders/history/{orderId}")
    @Headers("ruleVersion: 4")
    fun fetch(
            @Header("Authorization") authorization: String,
            @Path("orderId") orderId: String
    ): Single<Response<ApiOrderDetail>>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, unlike the
     * fetch path, which resolves from the host root.
     */
    @DELETE("mobile/orders/{orderId}")
    @Headers("ruleVersion: 1")
    fun cancelOrder(
            @Header("Authorization") authorization: String,
            @Path("orderId") orderId: String
    ): Single<Response<Any>>
}
