/*
 * Retrofit interface for the shop service endpoints; each call returns the raw Response wrapped in
 * an RxJava Single, leaving status and body handling to the caller.
 */
package de.mineto.api.shop.service

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ShopServiceApi {

    @Headers("ruleVersion: 1")
    @GET("/mobile/shop/services")
    fun fetch(@Query("zipCode") postCode: String): Single<Response<ApiShopServiceInfo>>

    @Headers("ruleVersion: 1")
    @POST("/mobile/shop/select-service")
    fun select(@Body body: ApiShopServiceSelection): Single<Response<ApiBasketResponse>>

}
