/*
 * Runs the checkout flow against the backend with the current user's authorization header.
 * fetchCheckoutData builds a checkout request from the shared MutableOrderHolder and picks either
 * the plain checkout or the order-modification endpoint. createOrder and modifyOrder both go
 * through submitOrder, which waits for the basket stream, turns the checkout data into an
 * ApiOrderRequest via OrderRequestFactory and unwraps the confirmation body. Every chain composes
 * the logoutTransformer's auth-error transformer.
 */
package de.mineto.app.components.shop.checkout

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.ApiError
import de.mineto.app.api.MobileApiProvider
import de.mineto.app.api.SafeResponseFunction
import de.mineto.app.api.endpoint.OrderApi
import de.mineto.app.api.requests.checkout.ApiCheckoutRequest
import de.mineto.app.api.requests.shop.order.ApiOrderRequest
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.models.ShopServiceSelection
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class CheckoutControllerImpl @Inject constructor(
    private val mobileApiProvider: MobileApiProvider,
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val orderHolder: MutableOrderHolder,
    private val orderApi: OrderApi,
    private val basketControllerProvider: BasketControllerProvider,
    private val orderRequestFactory: OrderRequestFactory
) : CheckoutController {

    /**
     * A getter, so each access reads checkoutApi from mobileApiProvider anew instead of holding
     * one instance.
     */
    private val checkoutApi get() = mobileApiProvider.checkoutApi

    /**
     * Exceptions thrown inside flatMap, such as the missing-selection error, end the Single with
     * onError rather than escaping to the caller.
     */
    override fun fetchCheckoutData(): Single<CheckoutModel> = currentAuthProvider.provideAuthorization()
        .flatMap { authenticationInfo ->
            val shopServiceSelection = orderHolder.shopServiceSelection ?: throw IllegalArgumentException("Selected ShopService is missing.")

            val authHeaderValue = AuthUtils.createAuthorizationHeaderValue(authenticationInfo)
            // Delivery and Pickup send their storeId as the market; Parcel has no store, so the
            // request carries a null market id.
            val marketId: String? = when (shopServiceSelection) {
                is ShopServiceSelection.Delivery -> shopServiceSelection.storeId
                is ShopServiceSelection.Pickup -> shopServiceSelection.storeId
                is ShopServiceSelection.Parcel -> null
            }
            // Null when orderHolder has no selected payment method; the request then carries no
            // payment type.
            val paymentMethodType = orderHolder.selectedPaymentMethod?.methodType

            checkoutApi.run {
                val request = ApiCheckoutRequest(marketId, orderHolder.orderId, orderHolder.userComment, orderHolder.phoneNumber, paymentMethodType)
                // The order holder decides the endpoint: an order being modified goes to
                // checkoutForOrderModification, anything else to checkout, both with the same
                // request.
                if (orderHolder.isOrderModification()) checkoutForOrderModification(authHeaderValue, request) else checkout(authHeaderValue, request)
            }
        }
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
        .map {
            // A response that ApiError maps to an error is rethrown here, so subscribers receive
            // it as onError instead of a model.
            ApiError.getErrorForResponse(it)?.let { error -> throw error }
            // A response without a body is also turned into an error, so the Single never emits
            // null.
            it.body() ?: throw IllegalArgumentException("Mandatory response body missing")
        }

    override fun createOrder(order: CheckoutModel?): Single<ApiOrderConfirmation> =
        submitOrder(order) { authHeaderValue, userId, requestBody -> orderApi.createOrder(authHeaderValue, userId, requestBody) }

    override fun modifyOrder(order: CheckoutModel?): Single<ApiOrderConfirmation> =
        submitOrder(order) { authHeaderValue, userId, requestBody -> orderApi.modifyOrder(authHeaderValue, userId, requestBody) }

    /**
     * order defaults to null, but both callers pass theirs through. Only the first basketUpdates
     * emission is taken, so submission waits until the basket stream emits; if that stream
     * completes empty, firstOrError fails the order.
     */
    private fun submitOrder(order: CheckoutModel? = null, sendOrderRequest: (authHeaderValue: String, userId: String, requestBody: ApiOrderRequest)
        -> Single<Response<ApiOrderConfirmation>>): Single<ApiOrderConfirmation> =
        basketControllerProvider.basketUpdates
            .firstOrError()
            .flatMap { currentAuthProvider.provideAuthorization() }
            .flatMap { authenticationInfo ->
                val authHeaderValue = AuthUtils.createAuthorizationHeaderValue(authenticationInfo)
                // The request is built only after authorization, from both the checkout data and
                // the current state of orderHolder.
                val orderRequest = orderRequestFactory.newRequest(order, orderHolder)
                // userId comes from the same authentication info as the header, so both belong to
                // one user.
                sendOrderRequest(authHeaderValue, authenticationInfo.userId, orderRequest)
            }
            .flatMap(object : SafeResponseFunction<ApiOrderConfirmation, ApiOrderConfirmation>() {
                // Unwraps the confirmation body; a missing body throws IllegalArgumentException,
                // which ends the chain with an error.
                override fun callSuccess(response: Response<ApiOrderConfirmation>): Single<ApiOrderConfirmation> =
                    response.body()?.let { orderConfirmation -> Single.just(orderConfirmation) }
                        ?: throw IllegalArgumentException("Mandatory response body missing")
            })
            .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
}
