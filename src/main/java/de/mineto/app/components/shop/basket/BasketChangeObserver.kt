/*
 * Records each basket response passing through transformer in a PublishSubject. Only between
 * onResume and onPause is that subject observed: on the main thread, responses with a non-null
 * order id are reduced to distinct ids and written to the order holder. Responses seen while
 * paused are not replayed.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.common.log.Logger

import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Sets the order id when it has been changed by a basket update
 */
class BasketChangeObserver @Inject constructor(
    private val orderHolder: MutableOrderHolder
) {

    private val logger = Logger(this.javaClass)
    private var disposable: Disposable? = null

    private val basketOperationSubject = PublishSubject.create<ViewBasketResponse>()

    /**
     * Passes every item through unchanged; this only copies responses into the subject as a side
     * effect.
     */
    val transformer = ObservableTransformer<ViewBasketResponse, ViewBasketResponse> { upstream ->
        upstream
            .doOnNext { basketOperationSubject.onNext(it) }
    }

    fun onResume() {
        // Each resume creates a new subscription, so distinctUntilChanged starts fresh and the
        // first order id seen after resuming is always written.
        disposable = basketOperationSubject
            .observeOnMainThread()
            .filter { it.basket.basket.rawValues.orderId != null }
            .map { it.basket.basket.rawValues.orderId!! }
            .distinctUntilChanged()
            .subscribeBy(
                onError = {
                    // ignored
                },
                onNext = {
                    logger.debug("Order id has been changed on basket update")
                    orderHolder.orderId = it
                }
            )
    }

    fun onPause() {
        disposable = disposable.safeDispose()
    }

}
