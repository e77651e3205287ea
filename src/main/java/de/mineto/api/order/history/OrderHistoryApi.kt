/*
 * Declares a Retrofit GET endpoint that fetches one page of a customer's order history as a Single
 * wrapping the raw HTTP response.
 */
package de.mineto.api.order.history

import de.mineto.api.order.history.model.ApiOrderHistoryResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * REWE-API for fetching a users order history
 */
interface OrderHistoryApi {

    /**
     * A fixed ruleVersion header is always sent, and additional delivery info is requested unless
     * the caller passes false.
     */
    @Headers("ruleVersion: 2")
    @GET("mobile/orders/history")
    fun fetch(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Query("objectsPerPage") objectsPerPage: Int,
        @Query("page") page: Int,
        @Query("additionalDeliveryInfo") includeAdditionalDeliveryInfo: Boolean = true
    ): Single<Response<ApiOrderHistoryResponse>>
}
