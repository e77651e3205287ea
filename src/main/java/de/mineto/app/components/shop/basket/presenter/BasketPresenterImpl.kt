/*
 * Drives the basket screen by subscribing to the interactor's basket stream, pushing each result
 * to the view, and running one-shot reads for change checks, toolbar state and tracking. start()
 * opens the basket subscription and view tracking, and stop() clears the shared
 * CompositeDisposable, so every subscription made in between, nested ones included, is dropped
 * together. Work is subscribed on IO and results are observed on the injected scheduler. The
 * basketFailureDialogVisible flag links checkForBasketChanges to onBasketChangeDialogConfirmation,
 * so the changed-basket dialog stays at one instance until a fix and a refresh both complete.
 */
package de.mineto.app.components.shop.basket.presenter

import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.basket.BasketTrackingController
import de.mineto.app.components.shop.basket.Constants.DEFAULT_ORDER_LIMIT
import de.mineto.app.components.shop.basket.model.BasketInteractor
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.view.BasketView
import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.models.Product
import de.mineto.common.extensions.orFalse
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.RxOptional
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.ArrayList

import javax.inject.Inject

class BasketPresenterImpl @Inject constructor(
    private val view: BasketView,
    private val interactor: BasketInteractor,
    private val basketTrackingController: BasketTrackingController,
    private var orderHolder: OrderHolder,
    @param:ObserveOnScheduler private val observeOnScheduler: Scheduler
) : BasketPresenter {

    /**
     * Becomes true after the first onOptionMenuCreated call and is never reset, so start() can set
     * up the refresh and motivation subscription again after stop() has cleared it.
     */
    private var optionMenuCreated: Boolean = false

    override var basketFailureDialogVisible: Boolean = false

    /**
     * stop() uses clear() rather than dispose(), so the container stays usable and a later start()
     * can add new subscriptions to it.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val log: Logger by lazy { Logger(javaClass) }
    /**
     * Chosen once, on first access, from the order holder's state at that moment; a later change
     * to the holder does not change the page used for tracking.
     */
    private val trackingPage: TrackingPage by lazy {
        if (orderHolder.isOrderModification()) TrackingPage.create("shop:ordermodification:warenkorb") else TrackingPage.create("shop:warenkorb")
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "use start and stop only")
    override fun create() {
        super.create()
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "use start and stop only")
    override fun destroy() {
        super.destroy()
    }

    /**
     * The basket subscription comes first so the screen renders. Only when the menu already exists
     * (a restart after stop) is onViewFullyCreated re-run here; on the first start,
     * onOptionMenuCreated triggers it instead.
     */
    override fun start() {
        subscribeToBasket()
        trackView()
        if (optionMenuCreated) onViewFullyCreated()
    }

    override fun stop() {
        // Disposes pending calls too, so a refresh or fix still running when the screen stops
        // never reaches its callbacks.
        disposables.clear()
    }

    /**
     * Increases the product count and shows a dialog if the order limit has been reached.
     */
    override fun onProductIncreaseClick(product: Product) {
        // The result can be an empty optional. The limit dialog shows the product's own
        // orderLimit, or DEFAULT_ORDER_LIMIT when that is null, and tracking runs in both cases.
        disposables += interactor.increaseProduct(product)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { throwable ->
                    log.error("Failed to increase product.", throwable)
                },
                onSuccess = { optional ->
                    if (optional.value?.hasReachedOrderLimit == true) view.showOrderLimitReachedDialog(product.orderLimit ?: DEFAULT_ORDER_LIMIT)
                    trackProductIncrease(optional)
                })
    }

    /**
     * Decreases the product count and tracks the change.
     */
    override fun onProductDecreaseClick(product: Product) {
        // Only tracking follows here. The view is not updated by this call, and a failure is only
        // logged.
        disposables += interactor.decreaseProduct(product)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { throwable ->
                    log.error("Failed to decrease product.", throwable)
                },
                onSuccess = { optional ->
                    trackProductDecrease(optional)
                }
            )
    }

    override fun onPartnerDeliveryFeeClicked(costTable: ArrayList<DetailTable>?, partnerLogoUrl: String?, partnerName: String?, deliveryService: String?) {
        view.showPartnerDeliveryCostInfoActivity(costTable, partnerLogoUrl, partnerName, deliveryService)
    }

    /**
     * On success the basket is checked for changes. A failure is only logged.
     */
    override fun onSwipeRefresh() {
        disposables += interactor.refreshBasket()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while refreshing basket", it)
                },
                onComplete = {
                    // after a successful refresh, check whether the basket has changed
                    checkForBasketChanges()
                }
            )
    }

    override fun onOptionMenuCreated() {
        // Uses only the first basket emission. If the stream completes without emitting,
        // singleOrError signals an error, which is logged.
        disposables += interactor.getBasket()
            .take(1)
            .singleOrError()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while creating options menu", it)
                },
                onSuccess = {
                    updateToolbarCheckoutButton(it.basket)
                }
            )
        // The check comes before the flag is set, so only the first menu creation starts the
        // refresh and motivation subscription, and later menu recreations do not stack duplicates.
        if (!optionMenuCreated) onViewFullyCreated()
        optionMenuCreated = true
    }

    override fun checkForBasketChanges() {
        // take(1) makes this a one-shot read of the current basket. The dialog opens only when
        // changes are non-empty and no changed-basket dialog is already flagged.
        disposables += interactor.getBasket()
            .take(1)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while collecting basket for line item check", it)
                },
                onNext = {
                    val basket = it.basket.basket
                    if (!basket.changes.isNullOrEmpty() && !basketFailureDialogVisible) {
                        // The flag is set before the dialog is shown. Every basket emission calls
                        // checkForBasketChanges() again, which runs another one-shot check, so
                        // several checks can see the same changes. Only the first one opens
                        // the dialog.
                        basketFailureDialogVisible = true
                        view.showBasketChangedDialog(basket)
                    }
                }
            )
    }

    /**
     * Once the view has been fully created, the basket is refreshed and further basket emissions update the motivation.
     */
    private fun onViewFullyCreated() {
        // The motivation subscription is added only after this refresh completes. If the refresh
        // fails, motivation updates are not subscribed until the next start().
        disposables += interactor.refreshBasket()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Cannot refresh basket", it)
                },
                onComplete = {
                    disposables += interactor.getBasket()
                        // ignore baskets that are still updating
                        .filter {
                            // Emissions marked as updating never reach the view, so motivation is
                            // computed only from settled baskets.
                            !it.basket.isUpdating
                        }
                        // skip the first emitted value
                        .skip(1)
                        .subscribeOnIO()
                        .observeOn(observeOnScheduler)
                        .subscribeBy(
                            onError = {
                                log.error("Error happened while creating view", it)
                            },
                            onNext = {
                                view.updateMotivation(it.basket)
                            }
                        )
                }
            )
    }

    override fun onBasketChangeDialogConfirmation() {
        // The flag is cleared only after both the fix and the following refresh succeed. If either
        // fails, it stays true and checkForBasketChanges opens no further dialog while this
        // presenter lives.
        disposables += interactor.fixBasketChanges()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while updating basket", it)
                },
                onComplete = {
                    disposables += interactor.refreshBasket()
                        .subscribeOnIO()
                        .observeOn(observeOnScheduler)
                        .subscribeBy(
                            onError = {
                                log.error("Error happened while refreshing basket", it)
                            },
                            onComplete = {
                                basketFailureDialogVisible = false
                            }
                        )
                }
            )
    }

    private fun subscribeToBasket() {
        // Long-lived stream: every emission, successful or not, resets the swipe indicator and
        // starts a new one-shot change check.
        disposables += interactor
            .getBasket()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while loading basket", it)
                    view.showGenericBasketError()
                },
                onNext = { response ->
                    if (response.isSuccess) {
                        updateToolbarCheckoutButton(response.basket)
                        view.updateBasket(response.basket)
                    } else {
                        // An offline response gets its own error view; any other failure falls
                        // back to the generic error.
                        if (response.isOffline)
                            view.showOfflineBasketError()
                        else
                            view.showGenericBasketError()
                        log.error("Error happened while loading basket")
                    }
                    view.resetSwipeRefreshLayout()
                    checkForBasketChanges()
                }
            )
    }

    private fun updateToolbarCheckoutButton(viewBasket: ViewBasket) {
        // Checkout is enabled only when the basket allows it (null counts as false) and the basket
        // is not updating; for example, checkoutEnabled true with isUpdating true gives a disabled
        // button. The total price is passed either way.
        view.updateToolbarCheckoutButton(
            viewBasket.basket.checkoutEnabled.orFalse() && !viewBasket.isUpdating,
            viewBasket.basket.totalPrice
        )
    }

    private fun trackView() {
        // Each start() tracks one view, based on the first basket the stream emits.
        disposables += interactor.getBasket()
            .take(1)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Failed to track view.", it)
                },
                onNext = {
                    basketTrackingController.trackBasketView(trackingPage, it)
                }
            )
    }

    /**
     * Returns null when the limit is not reached and the line item, product or its tracking data
     * is missing, so nothing is tracked. Otherwise the limit case passes the optional as is, and
     * an increase is tracked as a quantity of 1.
     */
    private fun trackProductIncrease(viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>): Unit? {
        return if (viewLineItemOptional.value?.hasReachedOrderLimit == true) {
            basketTrackingController.trackOrderLimitReached(trackingPage, viewLineItemOptional)
        } else {
            viewLineItemOptional.value?.lineItem?.product?.productTrackingData?.let {
                basketTrackingController.trackProductIncrease(
                    trackingPage,
                    Observable.just(viewLineItemOptional),
                    TrackingProducts.createFromProduct(it, "online", 1),
                    "basket"
                )
            }
        }
    }

    private fun trackProductDecrease(viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>) {
        basketTrackingController.trackProductDecrease(trackingPage, viewLineItemOptional, null)
    }

}
