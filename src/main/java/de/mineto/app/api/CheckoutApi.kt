/*
 * Retrofit calls for checkout: two POSTs that send the same request body and return a
 * CheckoutModel, one for a new checkout and one at the order path, plus an overview fetch without
 * headers.
 */
package de.mineto.app.api

import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview
import de.mineto.app.api.requests.checkout.ApiCheckoutRequest
import de.mineto.app.api.responses.checkout.CheckoutModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CheckoutApi {

    @Headers("ruleVersion: 4")
    @POST("mobile/checkout")
    fun checkout(
            @Header("Authorization") authorization: String,
            @Body body: ApiCheckoutRequest
    ): Single<Response<CheckoutModel>>

    @Headers("ruleVersion: 4")
    @POST("mobile/checkout/order")
    fun checkoutForOrderModification(
            @Header("Authorization") authorization: String,
            @Body body: ApiCheckoutRequest
    ): Single<Response<CheckoutModel>>

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @GET("/mobile/refresh-shop-overview")
    fun overview(): Single<Response<ApiCheckoutOverview>>
}
