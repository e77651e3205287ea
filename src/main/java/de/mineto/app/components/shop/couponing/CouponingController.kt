/*
 * Fetches, adds and removes basket coupons through the couponing API. Each public call passes a
 * request lambda to one shared pipeline. That pipeline first waits for the current basket and
 * authorization, then builds the auth header and runs the lambda. The response is checked for an
 * API error and its coupon list is mapped to app coupons. Finally the whole chain passes through a
 * logout transformer for auth errors.
 */
package de.mineto.app.components.shop.couponing

import de.mineto.app.api.ApiError
import de.mineto.app.api.CouponingApi
import de.mineto.app.api.models.ApiCouponRequestBody
import de.mineto.app.api.models.ApiCouponResponse
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.models.Coupon
import de.mineto.common.rx.singleOf

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import retrofit2.Response

class CouponingController @Inject constructor(
    private val couponingApi: CouponingApi,
    private val basketControllerProvider: BasketControllerProvider,
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer
) {

    fun fetchCoupons(): Single<List<Coupon>> = performCouponRequest { authHeader, basketId, authorization ->
        couponingApi.fetchCoupons(
            authorization = authHeader,
            userId = authorization.userId,
            basketId = basketId
        )
    }

    fun deleteCoupon(couponCode: String): Single<List<Coupon>> = performCouponRequest { authHeader, basketId, authorization ->
        couponingApi.deleteCoupon(
            authorization = authHeader,
            userId = authorization.userId,
            basketId = basketId,
            couponCode = couponCode
        )
    }

    fun addCoupon(couponCode: String): Single<List<Coupon>> = performCouponRequest { authHeader, basketId, authorization ->
        couponingApi.addCoupon(
            authorization = authHeader,
            userId = authorization.userId,
            basketId = basketId,
            body = ApiCouponRequestBody(
                couponCode = couponCode
            )
        )
    }

    /**
     * The callback receives the authorization header value, the basket id and the authorization
     * itself, and returns the raw Retrofit response.
     */
    private fun performCouponRequest(
        callback: (String, String, Authorization) -> Single<Response<ApiCouponResponse>>
    ): Single<List<Coupon>> = Observable.combineLatest(
        basketControllerProvider.basketUpdates.firstOrError().toObservable(),
        currentAuthProvider.provideAuthorization().toObservable(),
        BiFunction { basketOp: ViewBasketResponse, authorization: Authorization ->
            Pair(basketOp, authorization)
        }
    )
        .singleOrError()
        .flatMap {
            val (basketOp, authorization) = it
            // A null basket id is replaced by an empty string rather than stopping the request.
            callback(authorization.toAuthorizationHeaderValue(), basketOp.basket.basket.id ?: "", authorization)
        }
        .flatMap {
            // An error response is thrown as an ApiError. Otherwise a missing coupon list becomes
            // an empty list, and a missing body fails with IllegalArgumentException. The logout
            // transformer is composed after this step, so it sees errors from every earlier stage.
            ApiError.getErrorForResponse(it)?.let { apiError ->
                throw apiError
            } ?: it.body()?.let { body ->
                singleOf(
                    body.coupons?.map { (code, description, discount) ->
                        Coupon(code, description, discount)
                    } ?: emptyList()
                )
            } ?: throw IllegalArgumentException("Mandatory response body missing")
        }
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
}
