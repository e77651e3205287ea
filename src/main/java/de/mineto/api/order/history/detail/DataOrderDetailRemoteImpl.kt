/*
 * Fetches one order's detail or cancels an order, each time first getting credentials from
 * AuthProvider and sending their authorization value as a header. Both calls run the request on
 * the IO scheduler and throw an ApiError for an error response before using the body. fetch maps
 * that body into the data model, while cancel discards it.
 */
package de.mineto.api.order.history.detail

import de.mineto.api.auth.AuthProvider
import de.mineto.api.order.history.detail.mapper.ApiOrderHistoryDetailMapper
import de.mineto.app.api.ApiError
import de.mineto.app.rx.Rx
import de.mineto.data.order.history.detail.DataOrderDetailRemote
import de.mineto.data.order.history.detail.model.DataOrderHistoryDetail
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DataOrderDetailRemoteImpl @Inject constructor(
        private val api: OrderHistoryDetailApi,
        private val mapper: ApiOrderHistoryDetailMapper,
        private val authProvider: AuthProvider
) : DataOrderDetailRemote {

    override fun fetch(orderId: String): Single<DataOrderHistoryDetail> = authProvider.provideAuth()
            .flatMap {
                // subscribeOn applies only to the request started inside flatMap, so provideAuth
                // still runs wherever the caller subscribes.
                api.fetch(it.authorization, orderId)
                        .subscribeOn(Schedulers.io())
                        .map(Rx.safeResponseFunc {
                            // A non-null error for the response is thrown here, so the body below
                            // is reached only for responses getErrorForResponse accepts.
                            ApiError.getErrorForResponse(it)?.run { throw this }
                            it.body()
                        })
                        .map(mapper::map)
            }

    override fun cancel(orderId: String): Completable = authProvider.provideAuth()
            .flatMap {
                api.cancelOrder(it.authorization, orderId)
                        .subscribeOn(Schedulers.io())
                        .map(Rx.safeResponseFunc {
                            ApiError.getErrorForResponse(it)?.run { throw this }
                            // The body is returned only to satisfy map; toCompletable discards it,
                            // so callers see either completion or the error.
                            it.body()
                        })
            }
            .toCompletable()
}
