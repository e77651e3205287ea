/*
 * Retrofit calls to add, list and delete coupons for one basket, all on the same path and told
 * apart by HTTP method. Each sends the Authorization and customeruuid headers with the basket id
 * as a query parameter, and all three return the same response type, so callers can read the
 * coupon state after any change.
 */
package de.mineto.app.api

import de.mineto.app.api.models.ApiCouponRequestBody
import de.mineto.app.api.models.ApiCouponResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponingApi {

    @Headers("ruleVersion: 1")
    @POST("mobile/couponing")
    fun addCoupon(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Query("basketId") basketId: String,
        @Body body: ApiCouponRequestBody
    ): Single<Response<ApiCouponResponse>>

    @Headers("ruleVersion: 1")
    @GET("mobile/couponing")
    fun fetchCoupons(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Query("basketId") basketId: String
    ): Single<Response<ApiCouponResponse>>

    @Headers("ruleVersion: 1")
    @DELETE("mobile/couponing")
    fun deleteCoupon(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Query("basketId") basketId: String,
        @Query("couponCode") couponCode: String
    ): Single<Response<ApiCouponResponse>>
}
