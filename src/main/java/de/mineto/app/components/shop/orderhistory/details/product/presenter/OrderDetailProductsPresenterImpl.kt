/*
 * Runs the order-detail products screen. Start shows the order's line items and either wires up or
 * hides the basket action. A basket click reads the current store and opens a confirmation dialog
 * or the service chooser. Confirming adds all items and closes the view. Each async call uses only
 * its first emission, is observed on the injected scheduler, and is held in one shared
 * CompositeDisposable that stop clears.
 */
package de.mineto.app.components.shop.orderhistory.details.product.presenter

import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsTracker
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractor
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.presentation.order.products.view.OrderDetailProductsView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class OrderDetailProductsPresenterImpl @Inject constructor(

        val interactor: OrderDetailProductsInteractor,

        val view: OrderDetailProductsView,

        val tracker: OrderDetailProductsTracker,

        @ObserveOnScheduler private val observeOnScheduler: Scheduler

) : OrderDetailProductsPresenter {

    private val log = Logger(javaClass)

    /**
     * Clearing this in stop disposes pending calls but keeps the container usable for later
     * subscriptions.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun start() {

        updateViewBasedOnBasketLineItems()
        view.updateLineItems(interactor.orderLineItems)
        tracker.trackView()
    }

    override fun onAddToBasketClick() {

        // firstOrError takes only the store value present now. If the stream completes empty or
        // fails, the error path logs and re-applies the basket view state.
        disposables += interactor
                .getStore()
                .firstOrError()
                .observeOn(observeOnScheduler)
                .subscribeBy(

                        onError = {

                            log.error("Error happened after add to basket click", it)
                            updateViewBasedOnBasketLineItems()
                        },

                        onSuccess = {

                            if (it.value != null) {

                                // A non-null store means one is already chosen, so the user only
                                // needs to confirm adding everything.
                                view.showAddAllToBasketDialog()

                            } else {

                                // With no store selected, the user must pick one before items can
                                // be added.
                                view.showServiceChooserDialog()
                            }
                        }
                )
    }

    override fun onAddAllToBasketDialogPositiveClick() {

        // The view closes after both success and failure. Tracking runs only when the returned
        // basket carries tracking data.
        disposables += interactor
                .addItemsToBasket()
                .firstOrError()
                .observeOn(observeOnScheduler)
                .subscribeBy(

                        onError = {

                            log.error("Failed to add all items to the basket", it)
                            view.closeView()
                        },

                        onSuccess = {

                            it.basket.trackingData?.let { trackingData ->

                                tracker.trackBasketAddAll(interactor.basketLineItems, trackingData)
                            }

                            view.closeView()
                        }
                )
    }

    override fun stop() {
        disposables.clear()
    }

    /**
     * Hide the basket view if [OrderDetailProductsInteractor.basketLineItems] is empty or init its click listener otherwise
     */
    private fun updateViewBasedOnBasketLineItems() {

        // The list is empty when the order had no line items, so the add-to-basket action would
        // have nothing to add.
        if (interactor.basketLineItems.isEmpty()) {

            view.hideBasketView()

        } else {

            view.initBasketClickListener()
        }
    }
}
