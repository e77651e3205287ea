/*
 * Drives the delivery checkout screen: it loads the checkout data from Model, works out how far
 * the checkout is filled in, and tells DeliveryCheckoutView what to show, which screen to open and
 * which error to display. Most handlers follow one path: show a progress view, subscribe to a
 * Model Single or Completable on the IO scheduler, switch to observeOnScheduler, then update the
 * view or log and show an error, passing each subscription to disposeOnStop. Placing an order has
 * two stages: onCheckoutClick asks the view for extra payment data, and only a successful
 * onPaymentResultReceived submits the order. reloadCheckout links that result to the next start
 * call.
 */
package de.mineto.app.components.shop.checkout.delivery.presenter

import android.app.Activity
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.checkout.Constants
import de.mineto.app.components.shop.checkout.common.CheckoutStates
import de.mineto.app.components.shop.checkout.delivery.mapper.PaymentErrorMapper
import de.mineto.app.components.shop.checkout.delivery.model.CheckoutDeliveryAddressData
import de.mineto.app.components.shop.checkout.delivery.model.CheckoutInvoiceAddressData
import de.mineto.app.components.shop.checkout.delivery.model.Model
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutView
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.payment.models.BasePaymentMethod
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Injected with the model, view, tracker, error mapper and the scheduler that subscription results
 * are observed on, so view calls made inside subscription callbacks run on observeOnScheduler.
 */
internal class DeliveryCheckoutPresenterImpl @Inject constructor(
        private val model: Model,
        private val view: DeliveryCheckoutView,
        private val tracker: DeliveryCheckoutTracker,
        private val paymentErrorMapper: PaymentErrorMapper,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler) : DeliveryCheckoutPresenter() {

    /**
     * Built on first use, so no logger is created until a message is logged.
     */
    private val log by lazy { Logger(javaClass) }

    /**
     * The two type strings are compared with CheckoutModel.OrderDetail.type. The two request codes
     * are passed to view.showErrorHint so it can tell a failed delivery-address request (1) from a
     * failed invoice-address request (2).
     */
    companion object {
        const val ORDER_DETAIL_TYPE_REWE = "REWE"
        const val ORDER_DETAIL_TYPE_PARTNER = "PARTNER"
        const val REQUEST_ERROR_DELIVERY_ADDRESS = 1
        const val REQUEST_ERROR_INVOICE_ADDRESS = 2
    }

    /**
     * One-shot skip flag read by start. onPaymentResultReceived sets it to false after a
     * successful payment. The next start then skips loading and sets it back to true, so only that
     * single start is skipped.
     */
    override var reloadCheckout = true

    override fun start() {
        // The screen start uses an opaque progress view, unlike the transparent default that later
        // actions use.
        prepareViewLoading(transparentProgress = false)
        // if there was no action performed on the checkout, we don't need to reload the checkout model
        if (reloadCheckout) {
            loadCheckout()
        } else {
            reloadCheckout = true
        }
    }

    /**
     * Shows a transparent progress view and loads the checkout again, for example after the
     * fullscreen error raised by updateViewForNetworkError.
     */
    override fun onErrorRetryButtonClick() {
        prepareViewLoading()
        loadCheckout()
    }

    /**
     * Fetches the checkout model and rebuilds the whole screen from it. It restores the selected
     * payment method, copies the user comment when an order is being modified, picks the state
     * with determineViewState, updates the views and the placeholder for that state, shows any
     * server message in a dialog, tracks the load and hides the progress. On failure no item error
     * type is passed, so the fullscreen error is shown.
     */
    private fun loadCheckout() {
        disposeOnStop(model.checkoutModel.subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while loading checkout", error)
                            view.hideProgressView()
                            updateViewForNetworkError(error)
                        }, onSuccess = { viewData ->
                    if (viewData.payment != null) {
                        // The payment method is rebuilt only when both the mapped payment and the
                        // raw payment type are present. Otherwise model.selectedPaymentMethod
                        // keeps its previous value.
                        viewData.rawValues.payment?.type?.let { paymentType ->
                            val hasValidCard = when (viewData.rawValues.payment!!.type) {
                                "CREDIT_CARD" -> viewData.rawValues.payment?.hasValidCreditCard ?: false
                                "DIRECT_DEBIT" -> viewData.rawValues.payment?.hasValidDebitCard ?: false
                                else -> false
                            }

                            // hasExistingData comes from the card flag that matches the type. A
                            // raw type "DIRECT_DEBIT" with hasValidDebitCard null gives false, and
                            // any type other than the two card types gives false. shouldBeSaved is
                            // carried over from the order holder's previously selected method,
                            // falling back to false, so a reload keeps that choice.
                            model.selectedPaymentMethod = BasePaymentMethod(methodType = paymentType,
                                    isEnabled = true,
                                    hasExistingData = hasValidCard,
                                    shouldBeSaved = model.orderHolder.selectedPaymentMethod?.shouldBeSaved ?: false)
                        }
                    }

                    // only needed for order editing
                    if (model.orderHolder.isOrderModification()) {
                        // The server comment is copied into the model only while an order is
                        // modified. For a new order, the comment already held in the model stays.
                        model.userComment = viewData.userComment
                    }

                    val viewState = determineViewState(viewData)
                    updateCheckoutView(checkoutViewData = viewData, checkoutState = viewState)
                    view.updatePlaceholderView(viewState)
                    viewData.message?.let { view.showCheckoutMessageDialog(it) }
                    tracker.trackCheckoutLoaded(viewData)
                    view.hideProgressView()
                }))
    }

    /**
     * Maps the type string of a confirmed error dialog to a follow-up action: the address or time
     * slot screens, the substitutes list, the address editor for a missing phone number, or
     * closing the screen. Unknown types are only logged.
     */
    override fun onErrorConfirmClick(type: String) {
        when (type) {
            "DeliveryAddressInvalid" -> loadAndOpenDeliveryAddress()
            "TimeSlotInvalid" -> view.startTimeSlotSelectionActivity()
            "SubstitutesAvailable" -> {
                // Substitutes are shown only when the list is not empty, and an empty list leaves
                // the screen unchanged. A failure shows the default order-submit error hint.
                disposeOnStop(model.substitutes.subscribeOnIO()
                        .observeOn(observeOnScheduler)
                        .subscribeBy(
                                onError = { error ->
                                    log.error("Error happened while loading substitutes", error)
                                    processError()
                                },
                                onSuccess = { items ->
                                    if (items.isNotEmpty()) {
                                        view.showSubstitutes(items)
                                    }
                                }))
            }
            "NoPhoneNumber" -> loadAndOpenProperAddressForEdit()
            "BulkyGoodsAmountReached" -> view.finish()
            "ThresholdNotReached" -> view.finish()
            else -> log.warn("Unkown error message type $type")
        }
    }

    override fun onDeliveryAddressViewClick() {
        loadAndOpenDeliveryAddress()
    }

    /**
     * Needs the checkout's zip code to request delivery addresses. A missing zip code becomes an
     * error Single, so it ends in the same onError path as a network failure and shows the
     * delivery-address error hint.
     */
    private fun loadAndOpenDeliveryAddress() {
        prepareViewLoading()
        tracker.trackDeliveryAddressClick()
        // flatMap chains the two requests: the address request starts only after the checkout
        // model arrives, and a failure in either one ends the whole chain.
        disposeOnStop(model.checkoutModel.flatMap {
            val zipCode = it.rawValues.zipCode
            if (zipCode == null) {
                Single.error<CheckoutDeliveryAddressData>(IllegalArgumentException("Zip code is missing and thus we are not able to fetch the delivery addresses."))
            } else {
                model.requestDeliveryAddresses(zipCode)
            }
        }.subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while requesting delivery address", error)
                            updateViewForNetworkError(error, REQUEST_ERROR_DELIVERY_ADDRESS)
                        },
                        onSuccess = { data ->
                            if (data.addresses.isEmpty()) {
                                // An empty list opens the editor with a new Address whose only
                                // preset is the customer type from AddressUtils. One or more
                                // addresses open the chooser instead.
                                view.startDeliveryAddressActivity(
                                        customer = data.customer,
                                        address = Address(customerType = AddressUtils.getCustomerType(data.customer)))
                            } else {
                                view.startDeliveryAddressChooserActivity(
                                        deliveryAddresses = data.addresses,
                                        customer = data.customer)
                            }
                        }
                ))
    }

    /**
     * In some cases we need to fetch the customer address again on error and open the proper address for edit. If the
     * delivery address was emptied in the meantime we need to open the invoice address instead.
     */
    private fun loadAndOpenProperAddressForEdit() {
        prepareViewLoading()
        // Loads the checkout model first, then runs the delivery-address and invoice-address
        // requests together through Single.zip and packs both results with the checkout model into
        // a Triple. A failure in any of the three, or a missing zip code, shows the
        // delivery-address error hint.
        disposeOnStop(model.checkoutModel.flatMap {
            val zipCode = it.rawValues.zipCode
            if (zipCode == null) {
                Single.error<Triple<CheckoutDeliveryAddressData, CheckoutInvoiceAddressData, CheckoutModel>>(IllegalArgumentException("Zip code is missing and thus we are not able to fetch the delivery addresses."))
            } else {
                Single.zip(model.requestDeliveryAddresses(zipCode),
                        model.requestInvoiceAddress(),
                        BiFunction<CheckoutDeliveryAddressData, CheckoutInvoiceAddressData, Triple<CheckoutDeliveryAddressData, CheckoutInvoiceAddressData, CheckoutModel>> {
                            data: CheckoutDeliveryAddressData, invoiceData: CheckoutInvoiceAddressData ->
                            Triple(data, invoiceData, it) })
            }
        }.subscribeOnIO().observeOn(observeOnScheduler).subscribeBy(
                        onError = { error ->
                            log.error("Error happened while requesting delivery address", error)
                            updateViewForNetworkError(error, REQUEST_ERROR_DELIVERY_ADDRESS)
                        },
                        onSuccess = { data ->
                            val customerDataWithDeliveryAddress = data.first
                            val customerDataWithInvoiceAddress = data.second
                            val viewData = data.third
                            if (customerDataWithDeliveryAddress.addresses.isNotEmpty() && viewData.deliveryAddress != null) {
                                // Delivery addresses are edited only when the customer has some
                                // and the checkout still holds a delivery address. Exactly one
                                // address opens it directly in the editor, and more than one opens
                                // the chooser.
                                if (customerDataWithDeliveryAddress.addresses.size == 1) {
                                    view.startDeliveryAddressActivity(customer = customerDataWithDeliveryAddress.customer,
                                            address = customerDataWithDeliveryAddress.addresses.first())
                                } else {
                                    view.startDeliveryAddressChooserActivity(deliveryAddresses = customerDataWithDeliveryAddress.addresses,
                                            customer = customerDataWithDeliveryAddress.customer)
                                }
                            } else {
                                // Otherwise the invoice address editor opens, using the customer
                                // taken from the delivery-address response.
                                view.startInvoiceAddressActivity(customer = customerDataWithDeliveryAddress.customer,
                                        address = customerDataWithInvoiceAddress.address)
                            }
                        }
                ))
    }

    /**
     * Sends the chosen delivery address id, which may be null, and reloads the whole checkout only
     * after the update completes. A failure shows the fullscreen error.
     */
    override fun onDeliveryAddressCheckboxChanged(deliveryAddressId: String?) {
        prepareViewLoading()
        disposeOnStop(model.updateCustomerDeliveryId(deliveryAddressId).subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("error happened whileupdating customer delivery id", error)
                            updateViewForNetworkError(error)
                        },
                        onComplete = {
                            // update the view
                            loadCheckout()
                        }
                ))
    }

    /**
     * The progress view is shown before the time slot screen opens, and nothing in this method
     * hides it.
     */
    override fun onTimeSlotClick() {
        prepareViewLoading()
        tracker.trackTimeSlotClick()
        view.startTimeSlotSelectionActivity()
    }

    /**
     * A missing delivery fee is passed to the view as 0.
     */
    override fun onSelectPaymentClick() {
        tracker.trackSelectPaymentClick()
        view.startPaymentSelectionActivity(deliveryFee = model.deliveryFee ?: 0, deliveryAddressId = model.deliveryAddressId)
    }

    override fun onUserCommentButtonClick() {
        view.showUserCommentInputDialog(model.userComment)
    }

    /**
     * No progress view is shown before the request, yet both outcomes hide it. With no coupons the
     * input dialog opens directly, and with at least one the coupon overview opens. A failure only
     * hides the progress, without showing an error.
     */
    override fun onCouponButtonClick() {
        tracker.trackCouponAddClick()
        disposeOnStop(model.coupons.subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while loading coupons", error)
                            view.hideProgressView()
                        },
                        onSuccess = { coupons ->
                            view.hideProgressView()
                            if (coupons.isEmpty()) {
                                // open coupon dialog
                                view.showCouponingDialog(model.couponingDialogTrackingPage)
                            } else {
                                // open coupon activity
                                view.openCouponOverview()
                            }
                        }
                ))
    }

    override fun onCouponAdded() {
        prepareViewLoading()
        // Reloads the checkout only to refresh the coupon views, not the rest of the screen.
        // doOnEvent sits before subscribeBy, so the progress is hidden on both success and error
        // before either callback runs.
        disposeOnStop(model.checkoutModel.subscribeOnIO()
                .observeOn(observeOnScheduler)
                .doOnEvent { _, _ ->
                    view.hideProgressView()
                }
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while loading checkout", error)
                            updateViewForNetworkError(error)
                        },
                        onSuccess = { viewData ->
                            reweMerchant(viewData)?.let {
                                // Coupon views are tied to the order detail found by reweMerchant,
                                // so without that detail nothing is updated.
                                view.updateReweSummaryCouponViews(couponCount = viewData.rawValues.couponCount,
                                        coupons = it.summary.coupons)
                            }
                        }))
    }

    /**
     * Only stores the note in the model; no view is updated here.
     */
    override fun setUserComment(delivererNote: String?) {
        model.userComment = delivererNote
    }

    override fun onPaybackButtonClick() {
        view.showPaybackInputDialog(model.paybackNumber)
    }

    /**
     * Shows the progress view and opens the dialog; nothing in this method hides the progress.
     */
    override fun onDeliveryFeeClick() {
        prepareViewLoading()
        view.showDeliveryFeeDialog()
    }

    /**
     * Opens the partner fee screen with the detail's cost tables and logo, passing its title as
     * the partner name and its subtitle as the delivery service.
     */
    override fun onPartnerDeliveryFeeClick(orderDetail: CheckoutModel.OrderDetail) {
        view.startPartnerDeliveryFeeActivity(costTable = orderDetail.costTables,
                partnerLogoUrl = orderDetail.partnerLogoUrl,
                partnerName = orderDetail.title,
                deliveryService = orderDetail.subtitle)
    }

    /**
     * A failure here shows the invoice-address error hint (REQUEST_ERROR_INVOICE_ADDRESS) rather
     * than the fullscreen error.
     */
    override fun onInvoiceAddressViewClick() {
        prepareViewLoading()
        tracker.trackInvoiceAddressClick()
        disposeOnStop(model.requestInvoiceAddress().subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while loading invoice address", error)
                            updateViewForNetworkError(error, REQUEST_ERROR_INVOICE_ADDRESS)
                        }, onSuccess = { data ->
                    view.startInvoiceAddressActivity(customer = data.customer, address = data.address)
                }))
    }

    /**
     * Only shows the progress view; the checkout is not reloaded in this method.
     */
    override fun onTimeSlotPicked() {
        prepareViewLoading()
    }

    /**
     * Nothing is subscribed here, so this method itself does no view update or error handling
     * after the model call.
     */
    override fun onPaymentTypeSelected(paymentMethod: PaymentMethod) {
        prepareViewLoading()
        model.setPaymentMethodAndRefreshCheckoutData(paymentMethod)
    }

    override fun onBulkyGoodsClick() {
        tracker.trackBulkyGoodsView()
        view.showBulkyGoodsDialog()
    }

    /**
     * Placeholder actions exist only for the three incomplete states. Any other state, COMPLETE
     * included, throws IllegalStateException carrying the state's name from
     * CheckoutStates.mapping.
     */
    override fun onPlaceholderActionClick(checkoutState: Int) {
        when (checkoutState) {
            CheckoutStates.NO_INVOICE -> onInvoiceAddressViewClick()
            CheckoutStates.NO_TIMESLOT -> onTimeSlotClick()
            CheckoutStates.NO_PAYMENT -> onSelectPaymentClick()
            else -> throw IllegalStateException("Unhandled state received '${CheckoutStates.mapping(checkoutState)}'")
        }
    }

    /**
     * Updates the button first and then stores the value in the model; null is stored as is.
     */
    override fun onPaybackDialogClosed(paybackNumber: String?) {
        view.updatePaybackButton(paybackNumber)
        model.paybackNumber = paybackNumber
    }

    /**
     * Updates the view based on given checkout state.
     *
     * @param checkoutState Described in [CheckoutStates]
     * @param checkoutViewData Currently held checkout data.
     */
    private fun updateCheckoutView(checkoutViewData: CheckoutModel, checkoutState: Int) {
        // The state handlers build on each other. COMPLETE runs the NO_PAYMENT update, which runs
        // NO_TIMESLOT, which runs NO_INVOICE, so each later state adds views on top of the earlier
        // ones. Any value other than the three incomplete states takes the complete path.
        return when (checkoutState) {
            CheckoutStates.NO_INVOICE -> updateViewsForStateNoInvoice(checkoutViewData)
            CheckoutStates.NO_TIMESLOT -> updateViewsForStateNoTimeSlot(checkoutViewData)
            CheckoutStates.NO_PAYMENT -> updateViewsForStateNoPayment(checkoutViewData)
            else -> updateViewsForStateComplete(checkoutViewData)
        }
    }

    /**
     * The update logic for the checkout state without invoice address.
     *
     */
    private fun updateViewsForStateNoInvoice(checkoutModel: CheckoutModel) {
        val view = view

        // With no invoice address, only the overall summary and the checkout button (with its
        // possible flag and total price) are updated.
        view.updateOverallSummary(checkoutModel.summary)
        view.updateCheckoutButton(isCheckoutPossible = checkoutModel.rawValues.checkoutIsPossible,
                price = checkoutModel.checkoutTotalPrice)
    }

    /**
     * The update logic for the checkout state without time slot.
     *
     */
    private fun updateViewsForStateNoTimeSlot(checkoutViewData: CheckoutModel) {
        updateViewsForStateNoInvoice(checkoutViewData)

        val view = view
        // Runs after the NO_INVOICE updates and adds the addresses, time slot, merchant summary,
        // coupon and fee views, and the two input buttons.
        view.updateAddresses(status = checkoutViewData.rawValues.basket?.status,
                invoiceAddress = checkoutViewData.invoiceAddress,
                deliveryAddress = checkoutViewData.deliveryAddress,
                deliveryAddressId = checkoutViewData.rawValues.deliveryAddressId)
        view.updateTimeSlotViews(timeSlot = checkoutViewData.timeSlot)

        // The merchant summary, coupon and fee views are updated only when a detail of type
        // ORDER_DETAIL_TYPE_REWE exists.
        reweMerchant(checkoutViewData)?.let { reweMerchant ->
            view.updateReweMerchantSummary(reweMerchant)
            view.updateReweSummaryCouponViews(couponCount = checkoutViewData.rawValues.couponCount,
                    coupons = reweMerchant.summary.coupons)
            view.updateReweSummaryDeliveryFee(reweMerchant.summary.deliveryFee)
        }

        view.updatePaybackButton(checkoutViewData.paybackNumber)
        view.updateUserCommentButton(checkoutViewData.userComment)
    }

    /**
     * The update logic for the checkout state without payment method.
     *
     */
    private fun updateViewsForStateNoPayment(checkoutViewData: CheckoutModel) {
        updateViewsForStateNoTimeSlot(checkoutViewData)

        val view = view
        // Indexes count only partner details. For example, a list whose second and third entries
        // are partner details passes indexes 0 and 1.
        checkoutViewData.orderDetails
                .filter { it.type == ORDER_DETAIL_TYPE_PARTNER }
                .forEachIndexed { index, orderDetail -> view.updatePartnerMerchantSummary(index, orderDetail) }

        view.updateTimeSlotViews(timeSlot = checkoutViewData.timeSlot)
        // The payment and terms views are hidden here. For the complete state,
        // updateViewsForStateComplete shows them again afterwards, so the hide must come before
        // the show.
        view.hidePaymentView()
        view.hideTermsView()
    }

    /**
     * The update logic for the complete checkout state.
     *
     */
    private fun updateViewsForStateComplete(checkoutViewData: CheckoutModel) {
        updateViewsForStateNoPayment(checkoutViewData)

        val view = view
        // Runs after all the incomplete-state updates, so the terms and payment views are filled
        // last, after updateViewsForStateNoPayment has hidden them.
        view.updateTermsView(checkoutTotalPrice = checkoutViewData.checkoutTotalPrice)
        view.updatePaymentView(payment = checkoutViewData.payment)
    }

    /**
     * Without itemErrorType the whole screen shows the fullscreen error. With 1 or 2 (the
     * companion request codes), only an error hint for that item is shown. The progress is hidden
     * first in both cases.
     */
    private fun updateViewForNetworkError(throwable: Throwable, itemErrorType: Int? = null) {
        log.error("Error happened in delivery checkout", throwable)
        val view = view
        view.hideProgressView()
        if (itemErrorType == null) {
            view.showFullscreenErrorView()
        } else {
            view.showErrorHint(itemErrorType)
        }
    }

    /**
     * Clears any fullscreen error before showing the progress, so a retry does not show both at
     * once. The progress is transparent by default, and start passes false.
     */
    private fun prepareViewLoading(transparentProgress: Boolean = true) {
        val view = view
        view.hideScreenErrorView()
        view.showProgressView(transparentProgress = transparentProgress)
    }

    /**
     * Does not submit the order; it only asks for the extra data that the selected payment type
     * needs.
     */
    override fun onCheckoutClick() {
        requestAdditionalPaymentData()
    }

    /**
     * Performs the invoice payment for a business customer, then submits the order in the same
     * chain, so submission happens only if the payment step succeeds. On success it tracks the
     * order, resets the checkout in the model and reports the confirmation. Unlike
     * performCheckout, there is no one-second delay.
     */
    private fun performCheckoutForBusinessCustomer() {
        prepareViewLoading()
        disposeOnStop(model.performBusinessCustomerInvoicePayment()
                .subscribeOnIO()
                .flatMap {
                    model.submitOrderToBackend()
                }
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while performing checkout for business customer", error)
                            processError()
                        },
                        onSuccess = { orderConfirmation ->
                            tracker.trackCheckoutSuccess(orderConfirmation, model.checkoutTrackingData)
                            model.resetCheckout()
                            view.onOrderCompleted(orderConfirmation)
                        }))
    }

    /**
     * The total sum opens the basket view with the given line items, just as
     * onPartnerTotalSumWithoutFeesClick does.
     */
    override fun onReweTotalSumWithoutFeesClick(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>) {
        view.showBasket(lineItems = lineItems)
    }

    override fun onPartnerTotalSumWithoutFeesClick(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>) {
        view.showBasket(lineItems = lineItems)
    }

    /**
     * The selected payment method, the raw payment data and its request id must all be present. If
     * any of them is null, the error is logged and the default order-submit error hint is shown.
     */
    private fun requestAdditionalPaymentData() {
        prepareViewLoading()
        val errorCallback = {
            val requestId = model.checkoutData?.rawValues?.payment?.requestId
            log.error("Neither the selected payment method ${model.selectedPaymentMethod} nor the request id $requestId has been set!")
            processError()
            Unit
        }
        val paymentMethod = model.selectedPaymentMethod
        val paymentRequestId = model.checkoutData?.rawValues?.payment
        val requestId = model.checkoutData?.rawValues?.payment?.requestId
        if (paymentMethod != null && paymentRequestId != null && requestId != null) {
            // Each payment type takes its own route. Two types go straight to the view; the
            // invoice type first checks the customer; the debit type first fetches the customer to
            // pass on the birthdate. Any other type throws IllegalStateException.
            when (paymentMethod.methodType) {
                "PAYPAL" -> view.requestAdditionalPaypalData(paymentMethod, requestId)
                "INVOICE" -> requestAdditionalInvoiceData(paymentMethod, requestId)
                "DIRECT_DEBIT" -> disposeOnStop(prepareDebitPayment(paymentMethod, requestId, paymentRequestId.hasValidDebitCard))
                "CREDIT_CARD" -> view.requestAdditionalCreditCardData(paymentMethod, requestId)
                else -> throw IllegalStateException("Invalid payment method $this")
            }
        } else errorCallback()
    }

    /**
     * Returns the subscription so the caller can pass it to disposeOnStop. The view receives the
     * customer's birthdate together with the valid-debit flag from the raw payment data.
     */
    private fun prepareDebitPayment(paymentMethod: PaymentMethod, paymentRequestId: String, hasValidDebitCard: Boolean): Disposable {
        return model
                .customer
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Failed to get customer data", it)
                            processError()
                        },
                        onSuccess = { customer ->
                            view.requestAdditionalDebitData(paymentMethod, paymentRequestId, hasValidDebitCard, customer.birthdate)
                        })
    }

    /**
     * Combines the checkout's invoice address with the customer; combineLatest emits a pair only
     * once both sources have emitted.
     */
    private fun requestAdditionalInvoiceData(nonNullPaymentMethod: PaymentMethod, paymentRequestId: String) {
        val customerObservable = model.customer.toObservable()
        val addressObservable = Observable.fromCallable { model.checkoutData?.invoiceAddress }
        disposeOnStop(Observable.combineLatest(addressObservable, customerObservable, BiFunction<CheckoutModel.Address?, Customer, Pair<CheckoutModel.Address?, Customer>> { address, customer -> Pair(address, customer) })
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while loading additional invoice data", error)
                            processError()
                        }, onNext = { additionalData ->
                    val invoiceAddress = additionalData.first
                    val customer = additionalData.second
                    view.hideProgressView()

                    // customer type 1 is a business customer
                    if (AddressUtils.getCustomerType(customer) == 1) {
                        // A customer of type 1 skips the view and checks out directly. Other
                        // customers have the view collect invoice data with the address and
                        // request id.
                        performCheckoutForBusinessCustomer()
                    } else if (invoiceAddress == null) {
                        processError()
                    } else {
                        view.requestAdditionalInvoiceData(nonNullPaymentMethod, invoiceAddress, paymentRequestId)
                    }
                }))
    }

    /**
     * RESULT_OK submits the order. Result codes 40 and 42 show a payment failure mapped from the
     * request code. Code 41 shows the not-allowed dialog only for the debit and invoice request
     * codes. Any other code only leaves reloadCheckout set to true.
     */
    override fun onPaymentResultReceived(requestCode: Int, resultCode: Int) {
        // the checkout is performed right after a successful payment, so the checkout model needs no reload then
        reloadCheckout = resultCode != Activity.RESULT_OK

        if (resultCode == Activity.RESULT_OK) {
            performCheckout()
        } else {
            when (resultCode) {
                // The request code, not the result code, decides which dialog error code
                // paymentErrorMapper returns.
                40, 42 -> paymentFailed(paymentErrorMapper.map(requestCode))
                41 -> {
                    if (requestCode == RequestCodes.PAYMENT_DEBIT || requestCode == RequestCodes.PAYMENT_INVOICE) {
                        paymentMethodNotAllowed()
                    }
                }
            }
        }
    }

    /**
     * Submits the order and passes the confirmation on one second later. RxJava's delay waits on
     * the computation scheduler by default, and observeOn then moves the result to
     * observeOnScheduler. On success the order is tracked, the checkout is reset in the model and
     * the view is told the order is complete. Errors show the order-submit hint.
     */
    private fun performCheckout() {
        prepareViewLoading()
        disposeOnStop(model.submitOrderToBackend()
                // hand on the order confirmation with a delay of one second
                .flatMap {
                    Single.just(it)
                            .delay(1, TimeUnit.SECONDS)
                }
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = { error ->
                            log.error("Error while submitting ${model.selectedPaymentMethod} checkoutData.", error)
                            processError()
                        },
                        onSuccess = { orderConfirmation ->
                            tracker.trackCheckoutSuccess(orderConfirmation, model.checkoutTrackingData)
                            model.resetCheckout()
                            view.onOrderCompleted(orderConfirmation)
                        }
                ))
    }

    /**
     * Shows the mapped error hint first. Only the debit payment error also opens the not-allowed
     * dialog and resets the selected method.
     */
    private fun paymentFailed(dialogErrorCode: Int) {
        processError(dialogErrorCode)

        if (dialogErrorCode == Constants.ERROR_PAYMENT_DEBIT) {
            paymentMethodNotAllowed()
        }
    }

    private fun paymentMethodNotAllowed() {
        // The dialog receives the current selection before resetSelectedPaymentMethod runs, so
        // these two calls must stay in this order. A missing delivery fee is passed as 0.
        view.showPaymentMethodNotAllowedDialog(paymentMethod = model.selectedPaymentMethod, deliveryFee = model.deliveryFee
                ?: 0, deliveryAddressId = model.deliveryAddressId)
        model.resetSelectedPaymentMethod()
    }

    /**
     * Defaults to ERROR_ORDER_SUBMIT, so callers that pass no code show the order-submit hint. The
     * progress view is hidden before the hint appears.
     */
    private fun processError(errorType: Int = Constants.ERROR_ORDER_SUBMIT) {
        val view = view
        view.hideProgressView()
        view.showErrorHint(errorType)
    }

    /**
     * Checks in a fixed order, so the first missing part wins: no invoice address gives NO_INVOICE
     * even when payment is also missing. A missing time slot counts only when a detail of type
     * ORDER_DETAIL_TYPE_REWE exists, so a partner-only order with no time slot but with a payment
     * is COMPLETE.
     */
    fun determineViewState(checkoutViewData: CheckoutModel): Int {
        return when {
            checkoutViewData.invoiceAddress == null -> CheckoutStates.NO_INVOICE
            reweMerchant(checkoutViewData) != null && checkoutViewData.timeSlot == null -> CheckoutStates.NO_TIMESLOT
            checkoutViewData.payment == null -> CheckoutStates.NO_PAYMENT
            else -> CheckoutStates.COMPLETE
        }
    }

    /**
     * Returns the first order detail whose type is ORDER_DETAIL_TYPE_REWE, or null when none
     * matches.
     */
    private fun reweMerchant(checkoutModel: CheckoutModel) =
            checkoutModel.orderDetails
                    .firstOrNull { it.type == ORDER_DETAIL_TYPE_REWE }
}
