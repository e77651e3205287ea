/*
 * Tells whether the current user counts as a new customer, meaning one with no past orders.
 * Logged-out users always count as new. For logged-in users, the answer comes from an
 * order-history request that runs lazily through a resettable cache, so repeated checks share one
 * result. The cache is rebuilt on the first subscription after reset is called or after the source
 * fails.
 */
package de.mineto.app.components.shop.promotion

import de.mineto.app.api.SafeResponseFunction
import de.mineto.app.api.endpoint.OrderApi
import de.mineto.app.api.responses.order.ApiOrderHistoryResponse
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.common.rx.singleOf
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class NewCustomerManager @Inject constructor(
    private val orderApi: OrderApi,
    private val currentAuthProvider: CurrentAuthProvider
) {
    fun isLoggedIn() = currentAuthProvider.isAuthorized()

    fun isNewCustomer(): Single<Boolean> = when (isLoggedIn()) {
        // firstOrError takes the first cached value; if the source completes without one, the
        // Single fails.
        true -> isNewCustomerCachedObservable.firstOrError()
        false -> singleOf(true)
    }

    fun reset() {
        resettableCache.reset()
    }

    /////////////////////////////////////////////////////////////////////////
    // Internal logic
    /////////////////////////////////////////////////////////////////////////

    private val isNewCustomerObservable =
        currentAuthProvider
            .provideAuthorization()
            .toObservable()
            .flatMap { auth ->
                orderApi.fetchOrderHistory(auth.toAuthorizationHeaderValue(), auth.userId, page = 1, ordersPerPage = 1)
                    .flatMap(object : SafeResponseFunction<ApiOrderHistoryResponse, Boolean>() {
                        // Only one order is requested, because any order at all rules the user
                        // out. An empty or missing list means new (true), and a failed request is
                        // turned into false by onErrorReturn below.
                        override fun callSuccess(response: Response<ApiOrderHistoryResponse>): Single<Boolean> =
                            singleOf(response.body()?.orders.orEmpty().isEmpty())
                    })
                    .onErrorReturn { false }
                    .toObservable()
            }

    /**
     * This must stay below isNewCustomerObservable, because Kotlin initialises properties in
     * order, and declaring it earlier would pass null.
     */
    private val resettableCache = OnSubscribeResettableCache(isNewCustomerObservable)

    /**
     * Observable.create calls resettableCache.subscribe for each subscriber, and that is where a
     * stale cache gets replaced.
     */
    private val isNewCustomerCachedObservable = Observable.create(resettableCache)

    private class OnSubscribeResettableCache(
        private val source: Observable<Boolean>
    ) : ObservableOnSubscribe<Boolean> {

        private var current = source
        // Starts true so the first subscription builds the cache. compareAndSet lets only one
        // subscriber perform each rebuild.
        private val refresh = AtomicBoolean(true)

        override fun subscribe(subscriber: ObservableEmitter<Boolean>) {
            if (refresh.compareAndSet(true, false)) {
                current = source.cache()
            }
            // Each subscription is tied to its own emitter and is disposed together with it.
            subscriber.setDisposable(current.subscribe({ subscriber.onNext(it) }, {
                // cache() also replays errors, so raising the flag makes the next subscription
                // retry instead of getting the stored error again.
                refresh.set(true)
                subscriber.onError(it)
            }))
        }

        // The current cache is not dropped here. The next subscribe replaces it, while subscribers
        // that are already attached keep the old one.
        fun reset() {
            refresh.set(true)
        }
    }
}
