/*
 * Drives the order history screen. On start it tracks the view, then either opens a deeplinked
 * order once or loads history through the interactor. Loading shows progress, observes results on
 * the injected scheduler and ends in the error, empty or list state, and retry repeats the load.
 * Subscriptions are collected so that stop can cancel pending loads.
 */
package de.mineto.presentation.order.history.presenter

import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractor
import de.mineto.presentation.order.history.view.OrderHistoryView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class OrderHistoryPresenterImpl @Inject constructor(
    private val interactor: OrderHistoryInteractor,
    private val view: OrderHistoryView,
    private val state: OrderHistoryPresenter.PresenterState,
    private val tracker: OrderHistoryTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : OrderHistoryPresenter {

    /**
     * Created on first use; clear in stop leaves it usable for later loads.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun start() {
        tracker.trackView()
        with(state) {
            // Clearing the id before opening details means a later start loads history instead of
            // reopening the same order.
            orderIdFromDeeplink?.let {
                consumeDeeplinkData()
                view.openOrderDetails(it)
            } ?: loadOrderHistory()
        }
    }

    override fun stop() = disposables.clear()

    override fun onClickOrder(orderId: String) = view.openOrderDetails(orderId)

    override fun onOrderCanceled() = view.showOrderCanceledInfo()

    override fun loadOrderHistory() = view
        .apply {
            hideErrorState()
            showProgress()
        }
        .run {
            disposables += interactor
                .getOrders()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                    onError = {
                        view.apply {
                            hideProgress()
                            showErrorState()
                        }
                    },
                    onSuccess = {
                        view.hideProgress()
                        if (it.isEmpty()) view.showEmptyState()
                        else view.showOrderHistory(it)
                    }
                )
        }

    override fun onErrorRetryClick() = loadOrderHistory()

    private fun consumeDeeplinkData() {
        state.orderIdFromDeeplink = null
    }
}
