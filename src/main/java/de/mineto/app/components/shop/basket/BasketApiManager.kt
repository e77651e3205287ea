/*
 * Wraps the basket endpoints as Singles. Each method first gets the current authorization, calls
 * the endpoint with its header value, turns the response into a basket with its status code, and
 * applies the logout transformer to authorization errors. A success response and an HTTP conflict
 * response both count as results: for a conflict, the basket is read from the error body with
 * Moshi and returned with status 409. Any other error response reaches the subscriber as an error.
 */
package de.mineto.app.components.shop.basket

import com.squareup.moshi.Moshi

import de.mineto.app.api.ApiError
import de.mineto.app.api.BasketApi
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.basket.BasketActions
import de.mineto.app.api.models.shop.basket.CreateBasketBody
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.common.rx.singleOf

import io.reactivex.Single
import io.reactivex.functions.Function

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.Response

class BasketApiManager @Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider,
    private val basketApi: BasketApi,
    private val moshi: Moshi,
    private val logoutTransformer: LogoutTransformer
) {

    /**
     * The request body takes service type before zip code, so the argument order differs from this
     * method's parameters.
     */
    fun createBasket(storeId: String, zipCode: String, serviceType: String): Single<BasketWithStatusCode> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization ->
                    basketApi.create(authorization.toAuthorizationHeaderValue(), CreateBasketBody(storeId, serviceType, zipCode))
                }
                .flatMap(BasketResponseFunc())
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    fun queryOrCreateBasket(): Single<BasketWithStatusCode> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization ->
                    basketApi.queryOrCreate(authorization.toAuthorizationHeaderValue())
                }
                .flatMap(BasketResponseFunc())
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * The basket id may be null and is passed on as is, together with the user id from the
     * authorization.
     */
    fun queryBasketWithOrderId(
        orderId: String,
        basketId: String?,
        basketVersion: Int
    ): Single<BasketWithStatusCode> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization ->
                    basketApi.queryOrCreateWithOrderId(
                        authorization.toAuthorizationHeaderValue(),
                        authorization.userId,
                        orderId,
                        basketId,
                        basketVersion
                    )
                }
                .flatMap(BasketResponseFunc())
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * Sends the given actions for the basket and returns the basket the server reports after them.
     */
    fun updateBasket(basketId: String, actions: BasketActions): Single<BasketWithStatusCode> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization ->
                    basketApi.update(
                        authorization.toAuthorizationHeaderValue(),
                        authorization.userId, basketId, actions
                    )
                }
                .flatMap(BasketResponseFunc())
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * An inner class so that it can use the injected Moshi instance to parse conflict bodies.
     */
    private inner class BasketResponseFunc : Function<Response<Basket>, Single<BasketWithStatusCode>> {
        override fun apply(response: Response<Basket>): Single<BasketWithStatusCode> {
            val apiError = ApiError.getErrorForResponse(response)
            return when {
                apiError == null -> {
                    // A success without a body throws IllegalArgumentException inside apply, which
                    // fails the Single.
                    val responseBody = requireNotNull(response.body()) {
                        "Mandatory response body missing"
                    }

                    singleOf(BasketWithStatusCode(responseBody, response.code()))
                }
                // A 409 conflict still yields a basket, taken from the error body, with the status
                // code kept so callers can tell it from a success.
                apiError.statusCode == HttpURLConnection.HTTP_CONFLICT -> {
                    createBasketWithStatusCodeSingleFromError(apiError)
                }
                else -> {
                    Single.error(apiError)
                }
            }
        }

        /**
         * A missing error body or a null parse result reaches error(), and its
         * IllegalStateException, like any exception Moshi throws while parsing, is caught and
         * returned as a failed Single.
         */
        private fun createBasketWithStatusCodeSingleFromError(
            apiError: ApiError
        ): Single<BasketWithStatusCode> {
            return try {
                apiError.errorBody
                    ?.let { json ->
                        val basket = moshi.adapter(Basket::class.java)
                            .fromJson(json)

                        basket
                            ?.let {
                                singleOf(
                                    BasketWithStatusCode(
                                        basket,
                                        apiError.statusCode
                                    )
                                )
                            }
                    }
                    ?: error("Error while parsing JSON")

            } catch (e: Exception) {
                Single.error(e)
            }
        }
    }
}
