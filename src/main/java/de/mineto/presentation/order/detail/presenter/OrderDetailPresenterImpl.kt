/*
 * Drives the order detail screen. Start loads the order through the interactor and shows a loader,
 * then fills the toolbar, multiple-package info, header, sub-orders and footer on success, or
 * shows an error state on failure. Cancelling after the dialog's positive click goes through the
 * interactor the same way. Both requests are observed on the injected scheduler, and their
 * subscriptions are collected in one CompositeDisposable that stop clears. Most click handlers
 * only forward to the view, and the order id lives on the view rather than in the presenter.
 */
package de.mineto.presentation.order.detail.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.domain.order.detail.model.InfoCard
import de.mineto.domain.order.detail.model.LineItem
import de.mineto.domain.order.detail.model.NamedEntity
import de.mineto.domain.order.detail.model.OrderDetail
import de.mineto.domain.order.detail.model.SubOrder
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractor
import de.mineto.presentation.order.detail.view.OrderDetailView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class OrderDetailPresenterImpl @Inject constructor(
    private val interactor: OrderDetailInteractor,
    private val view: OrderDetailView,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : OrderDetailPresenter {

    private val log: Logger by lazy { Logger(javaClass) }
    /**
     * Cleared rather than disposed in stop, so the same container can take new subscriptions when
     * start runs again.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Reads and writes go straight to the view, so the id set here is what both fetch and cancel
     * send to the interactor.
     */
    override var orderId: String
        get() = view.orderId
        set(value) {
            view.orderId = value
        }

    @Deprecated("use start and stop only")
    override fun create() {
        super.create()
    }

    @Deprecated("use start and stop only")
    override fun destroy() {
        super.destroy()
    }

    override fun start() {
        fetchOrderDetails()
    }

    override fun stop() {
        // Cancels in-flight fetch or cancel requests so their callbacks no longer reach the view
        // after stop.
        disposables.clear()
    }

    override fun updateMultipleOrdersInfo(show: Boolean, multipleOrdersInfo: NamedEntity?) {
        view.updateMultipleOrdersInfo(show, multipleOrdersInfo)
    }

    override fun updateOrderDetailHeader(deliveryAddress: InfoCard?, invoiceAddress: InfoCard?, payment: InfoCard) {
        view.updateOrderDetailHeader(deliveryAddress, invoiceAddress, payment)
    }

    override fun updateSubOrders(subOrders: List<SubOrder>, serviceType: String, orderDate: String) {
        view.updateSubOrders(subOrders, serviceType, orderDate)
    }

    override fun updateOrderDetailFooter(orderTotalPrice: NamedEntity?) {
        view.updateOrderDetailFooter(orderTotalPrice)
    }

    override fun onOrderModifyClick(serviceType: String) {
        view.onOrderModifyClick(serviceType)
    }

    override fun onModifyDialogPositiveClick(serviceType: String) {
        view.onModifyDialogPositiveClick(serviceType)
    }

    override fun onShowProductsButtonClick(orderDate: String, lineItems: List<LineItem>) {
        view.onShowProductsButtonClick(orderDate, lineItems)
    }

    override fun onCancelOrderClick() {
        view.onCancelOrderClick()
    }

    override fun onCancelOrderDialogPositiveButtonClick() {
        // The loader is turned on before the request. On failure it is turned off and the failure
        // is shown, while completion only reports success to the view.
        view.updateLoadingState(true)
        val completable = interactor.cancelOrder(orderId).observeOn(observeOnScheduler)
        disposables += completable.subscribeBy(
            onError = { cause ->
                log.error("Error happened while canceling order", cause)
                view.updateLoadingState(false)
                view.onOrderCancellationFailed()
            },
            onComplete = {
                view.onOrderSuccessfulCancelled()
            }
        )
    }

    override fun onPartnerOrderCancelClick() {
        view.onPartnerOrderCancelClick()
    }

    override fun onTrackOrderClick(uri: String?) {
        view.onTrackOrderClick(uri)
    }

    override fun onReBuyOrderClick(lineItems: List<LineItem>) {
        view.onReBuyOrderClick(lineItems)
    }

    override fun onErrorRetryClick() {
        fetchOrderDetails()
    }

    private fun fetchOrderDetails() {
        view.updateLoadingState(true)
        // Clears any earlier error so a retry from the error state starts with only the loader
        // visible.
        view.updateErrorState(false)
        // Results are delivered on the injected scheduler, so the view calls in the callbacks run
        // there.
        val single = interactor.orderDetails(orderId).observeOn(observeOnScheduler)
        disposables += single.subscribeBy(
            onError = { cause ->
                log.error("Error happened while fetching orders", cause)
                updateViewForErrorResult()
            },
            onSuccess = { detail ->
                updateViewForSuccessResult(detail)
            }
        )
    }

    private fun updateViewForErrorResult() {
        view.updateLoadingState(false)
        view.updateErrorState(true)
    }

    private fun updateViewForSuccessResult(orderDetails: OrderDetail) {
        // hide error state and loader
        view.updateErrorState(false)
        view.updateLoadingState(false)

        view.updateToolbar(orderId, orderDetails.orderDate)
        // Multiple-package info is shown only when there is more than one sub-order: two
        // sub-orders pass true, and one or none pass false.
        updateMultipleOrdersInfo(orderDetails.subOrders.size > 1, orderDetails.multiplePackageInfo)
        updateOrderDetailHeader(orderDetails.deliveryAddress, orderDetails.invoiceAddress, orderDetails.payment)
        // The raw delivery type is passed on as the sub-orders' service type.
        updateSubOrders(orderDetails.subOrders, orderDetails.rawValues.deliveryType, orderDetails.orderDate)
        updateOrderDetailFooter(orderDetails.orderTotalPrice)
    }
}
