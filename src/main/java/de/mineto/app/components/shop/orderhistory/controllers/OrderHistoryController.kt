/*
 * Fetches the signed-in user's order history and single-order details, and cancels orders, over
 * the order API. Each call first gets the current authorization, then builds the header from it
 * and passes its user id, so no request is sent before an authorization is available. Response
 * bodies are turned into models by OrderHistoryFactory. A null body fails the stream through
 * requireNotNull. Every returned stream goes through the logout transformer for auth errors, and
 * the list call also reports the order count to the tracker.
 */
package de.mineto.app.components.shop.orderhistory.controllers

import de.mineto.app.api.SafeResponseFunction
import de.mineto.app.api.endpoint.OrderApi
import de.mineto.app.api.responses.order.ApiOrderHistoryDetailResponse
import de.mineto.app.api.responses.order.ApiOrderHistoryResponse
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.shop.orderhistory.models.OrderDetail
import de.mineto.app.components.shop.orderhistory.models.OrderHistoryListItem
import de.mineto.app.components.tracking.FirebaseTracker
import de.mineto.common.rx.singleOf
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class OrderHistoryController @Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val orderHistoryFactory: OrderHistoryFactory,
    private val orderApi: OrderApi,
    private val firebaseTracker: FirebaseTracker
) {

    private companion object {
        /**
         * Page size and page number are fixed, so each history request asks for page 1 with 20
         * objects and no later page is ever requested.
         */
        @Deprecated("can be removed after paging has been introduced for backend")
        private const val OBJECTS_PER_PAGE: Int = 20
        @Deprecated("page to start to fetch, as we do not set it explicitly only the first page is filled",
                ReplaceWith(expression = ""),
                level = DeprecationLevel.WARNING)
        private const val PAGE: Int = 1
    }

    /**
     * The list keeps the factory's order, with open orders first. The count is only tracked on
     * success, as a string: a list of 3 orders sends "3". Errors from any step, including the
     * tracker, then reach the logout transformer.
     */
    fun getOrderHistory(): Single<List<OrderHistoryListItem>> {
        return currentAuthProvider.provideAuthorization()
            .flatMap { auth -> orderApi.fetchOrderHistory(AuthUtils.createAuthorizationHeaderValue(auth), auth.userId, OBJECTS_PER_PAGE, PAGE) }
            .flatMap(object : SafeResponseFunction<ApiOrderHistoryResponse, List<OrderHistoryListItem>>() {
                // A successful response with no body makes requireNotNull throw
                // IllegalArgumentException with the given message instead of building an empty
                // list.
                override fun callSuccess(response: Response<ApiOrderHistoryResponse>): Single<List<OrderHistoryListItem>> {
                    return orderHistoryFactory.createOrderHistoryItemList(requireNotNull(response.body()) { "Mandatory response body missing" }).singleOf()
                }
            })
            .doOnSuccess { value -> firebaseTracker.setNumberOfOrders(value.size.toString()) }
            .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * The orderId is passed to the API unchanged. Unlike the list call, nothing is tracked here.
     */
    fun getOrderHistoryDetails(orderId: String): Single<OrderDetail> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { auth -> orderApi.fetchOrderHistoryDetails(AuthUtils.createAuthorizationHeaderValue(auth), auth.userId, orderId) }
                .flatMap(object : SafeResponseFunction<ApiOrderHistoryDetailResponse, OrderDetail>() {
                    override fun callSuccess(response: Response<ApiOrderHistoryDetailResponse>): Single<OrderDetail> {
                        return orderHistoryFactory.createHistoryDetail(requireNotNull(response.body()) { "Mandatory response body missing" }).singleOf()
                    }
                })
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }


    /**
     * The cancel call's Completable is returned as is, so no response body is read. Auth errors go
     * through the Completable variant of the logout transformer.
     */
    fun cancelOrder(orderId: String): Completable {
        return currentAuthProvider.provideAuthorization()
            .flatMapCompletable { auth ->
                orderApi.cancelOrder(AuthUtils.createAuthorizationHeaderValue(auth), auth.userId, orderId)
            }
            .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
    }
}
