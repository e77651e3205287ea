/*
 * Declares the order endpoints as a Retrofit interface. Each call sends the token and customer id
 * as headers plus a fixed ruleVersion header, and returns an RxJava type that runs the request
 * when subscribed. Create and modify post the same request body and return the confirmation
 * wrapped in a Response, so error statuses arrive as a Response rather than as an error signal.
 */
package de.mineto.app.api.endpoint

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.requests.shop.order.ApiOrderRequest
import de.mineto.app.api.responses.order.ApiOrderHistoryDetailResponse
import de.mineto.app.api.responses.order.ApiOrderHistoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    /**
     * Only this method declares Content-Type explicitly; modifyOrder sends the same body type
     * without it.
     */
    @Headers("Content-Type: application/json", "ruleVersion: 3")
    @POST("mobile/orders/create")
    fun createOrder(@Header("Authorization") authToken: String, @Header("customeruuid") customerId: String, @Body orderRequest: ApiOrderRequest): Single<Response<ApiOrderConfirmation>>

    @Headers("ruleVersion: 3")
    @POST("mobile/orders/modify")
    fun modifyOrder(@Header("Authorization") authToken: String, @Header("customeruuid") customerId: String, @Body orderRequest: ApiOrderRequest): Single<Response<ApiOrderConfirmation>>

    /**
     * Paging is passed through as query values, and Kotlin callers that leave out the flag send
     * additionalDeliveryInfo=true.
     */
    @Headers("ruleVersion: 1")
    @GET("mobile/orders/history")
    fun fetchOrderHistory(@Header("Authorization") authToken: String, @Header("customeruuid") customerId: String, @Query("objectsPerPage") ordersPerPage: Int, @Query("page") page: Int, @Query("additionalDeliveryInfo") includeAdditionalDeliveryInfo: Boolean = true): Single<Response<ApiOrderHistoryResponse>>

    @Headers("ruleVersion: 3")
    @GET("mobile/orders/history/{orderId}")
    fun fetchOrderHistoryDetails(@Header("Authorization") authToken: String, @Header("customeruuid") customerId: String, @Path("orderId") orderId: String, @Query("additionalDeliveryInfo") includeAdditionalDeliveryInfo: Boolean = true): Single<Response<ApiOrderHistoryDetailResponse>>

    /**
     * Returns Completable, so no body is read and the caller sees only completion or an error.
     */
    @Headers("ruleVersion: 1")
    @DELETE("mobile/orders/{orderId}")
    fun cancelOrder(@Header("Authorization") authToken: String, @Header("customeruuid") customerId: String, @Path("orderId") orderId: String): Completable
}
