/*
 * Declares the Retrofit GET endpoints for benefits and the benefits coupon; each wraps the raw
 * HTTP Response in a Single so callers check the status themselves.
 */
package de.mineto.app.data.benefits.remote

import de.mineto.app.data.models.benefits.external.RemoteBenefitsList
import de.mineto.app.data.models.coupons.external.RemoteCouponResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface BenefitsApi {

    /**
     * Both ids travel as request headers, plus a fixed ruleVersion header.
     */
    @GET("/api/ios/omni-channel/benefits")
    @Headers("ruleVersion: 1")
    fun getBenefits(@Header("rd-benefits-app-id") appId: String?,
                    @Header("rd-benefits-loyalty-id") loyaltyId: String?): Single<Response<RemoteBenefitsList>>

    @GET("/api/android/benefits/coupon")
    @Headers("ruleVersion: 1")
    fun getBenefitsCoupon(@Query("appId") appId: String?): Single<Response<RemoteCouponResponse>>

}
