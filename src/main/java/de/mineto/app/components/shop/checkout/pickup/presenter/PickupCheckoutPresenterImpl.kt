/*
 * Drives the pickup checkout screen by loading the checkout from the model on IO, receiving
 * results on the injected observe-on scheduler and pushing each section into the view. Whether a
 * phone number and a time slot are present decides one of three states, which chooses the visible
 * views and whether the checkout button gets disabled. Phone number and comment edits are stored
 * in the model and trigger a full reload, while payback changes are only stored. Every
 * subscription goes to disposeOnStop, and the progress view is hidden only by load callbacks or a
 * failed submit.
 */
package de.mineto.app.components.shop.checkout.pickup.presenter

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.common.CheckoutStates
import de.mineto.app.components.shop.checkout.pickup.model.Model
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutView
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PickupCheckoutPresenterImpl @Inject constructor(
    val model: Model,
    val view: PickupCheckoutView,
    private val tracker: PickupCheckoutTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : PickupCheckoutPresenter() {
    private val log = Logger(javaClass)

    override fun start() {
        fetchData()
    }

    private fun fetchData() {
        loadCheckout()
        // Called right after subscribing, with false so the progress is opaque; loadCheckout's
        // callbacks hide it again.
        prepareViewLoading(false)
    }

    override fun onErrorRetryButtonClick() {
        view.hideScreenErrorView()
        // Unlike fetchData, this path shows no progress view before reloading.
        loadCheckout()
    }

    override fun onPhoneNumberButtonClick() {
        view.showPhoneNumberInputDialog(model.phoneNumber)
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        model.phoneNumber = phoneNumber
        // Stores the value, then reloads the whole checkout behind opaque progress; setUserComment
        // does the same.
        fetchData()
    }

    override fun setUserComment(userComment: String?) {
        model.userComment = userComment
        fetchData()
    }

    override fun onPlaceholderActionClick(checkoutState: Int) {
        // 0: no phone number, 2: no time slot
        when (checkoutState) {
            CheckoutStates.NO_PHONE_NUMBER -> {
                onPhoneNumberClick()
            }
            CheckoutStates.NO_TIMESLOT -> {
                onTimeSlotClick()
            }
            else -> throw IllegalStateException("Unhandled state received '${CheckoutStates.mapping(checkoutState)}'")
        }
    }

    override fun onPaybackButtonClick() {
        view.showPaybackInputDialog(model.paybackNumber)
    }

    override fun onPaybackDialogClosed(paybackNumber: String?) {
        // The button is updated before the model, and no reload follows, so a payback change does
        // not refetch the checkout.
        view.updatePaybackButton(paybackNumber)
        model.paybackNumber = paybackNumber
    }

    override fun onTimeSlotClick() {
        // Progress shown here is hidden only in loadCheckout's callbacks, so it stays until a
        // later load finishes.
        prepareViewLoading()
        tracker.trackTimeSlotClick()
        view.startTimeSlotSelectionActivity()
    }

    override fun onTimeSlotPicked() {
        // Only shows transparent progress and starts no load, so the progress stays until some
        // loadCheckout callback hides it.
        prepareViewLoading()
    }

    override fun onPhoneNumberClick() {
        view.showPhoneNumberInputDialog(model.phoneNumber)
    }

    override fun onUserCommentClick() {
        view.showUserCommentInputDialog(model.userComment)
    }

    override fun onErrorConfirmClick(type: String) {
        // Types other than the three strings below fall through the when and do nothing.
        when (type) {
            "NoPhoneNumber" -> {
                onPhoneNumberClick()
            }
            "TimeSlotInvalid" -> {
                view.startTimeSlotSelectionActivity()
            }
            "ThresholdNotReached" -> {
                view.finish()
            }
        }
    }

    override fun onCheckoutClick() {
        prepareViewLoading()

        // On success the confirmation is re-emitted after one second via delay, while errors skip
        // flatMap and arrive undelayed. On success the progress view is left showing while
        // tracking, resetCheckout and onOrderCompleted run. On error it is hidden and the error
        // screen is shown.
        val checkoutObservable = model.submitOrderToBackend(model.order)
            .flatMap { Single.just(it).delay(1, TimeUnit.SECONDS) }
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error while submitting ${model.selectedPaymentMethod} order.", it)
                    view.hideProgressView()
                    view.showScreenErrorView()
                },
                onSuccess = {
                    tracker.trackCheckoutSuccess(it, model.checkoutTrackingData)
                    model.resetCheckout()
                    view.onOrderCompleted(it)
                }
            )

        disposeOnStop(checkoutObservable)
    }

    override fun onSummaryClick(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>) {
        view.showBasket(lineItems)
    }

    override fun onBoxFeeInformationClick() {
        view.showBoxFeeInformationDialog()
    }

    private fun loadCheckout() {
        // On success, progress is hidden before any section is updated; every failure, whatever
        // its type, goes to the same network-error handling.
        val checkoutDisposable = model.checkoutModel
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("Error happened while loading checkout", it)
                    updateViewForNetworkError(it)
                },
                onSuccess = {
                    view.hideProgressView()

                    view.updateOverallSummaryView(it)
                    view.updateAddressView(it)
                    view.updateUserCommentView(it.userComment)
                    view.updatePaybackView(it)

                    val checkoutState = determineViewState(it)
                    updateCheckoutView(it, checkoutState)
                    view.updatePlaceholderView(checkoutState)

                    val message = it.message
                    if (message != null) {
                        // Shown only after all sections and state views are updated, and only when
                        // the loaded checkout carries a message.
                        view.showCheckoutMessageDialog(message)
                    }

                    tracker.trackCheckoutLoaded(it)
                }
            )
        disposeOnStop(checkoutDisposable)
    }

    /**
     * The default true gives transparent progress; only fetchData passes false.
     */
    private fun prepareViewLoading(transparentProgress: Boolean = true) {
        view.hideScreenErrorView()
        view.showProgressView(transparentProgress)
    }

    private fun updateCheckoutView(checkoutViewData: CheckoutModel, checkoutState: Int) {
        when (checkoutState) {
            CheckoutStates.NO_PHONE_NUMBER -> {
                updateViewsForStateNoPhoneNumber()
            }
            CheckoutStates.NO_TIMESLOT -> {
                updateViewsForStateNoTimeSlot(checkoutViewData)
            }
            else -> {
                // Reached for COMPLETE and for any other value, so an unknown state renders as
                // complete.
                updateViewsForStateComplete(checkoutViewData)
            }
        }
    }

    private fun updateViewsForStateNoPhoneNumber() {
        view.hidePhoneNumberView()
        view.hidePickupSlotView()
        // Both incomplete states pass false and null to the checkout button, whereas the complete
        // state never calls updateCheckoutButton.
        view.updateCheckoutButton(false, null)
    }

    private fun updateViewsForStateNoTimeSlot(checkoutViewData: CheckoutModel) {
        view.showPhoneNumberView()
        view.hidePickupSlotView()
        view.updateCheckoutButton(false, null)
        view.updatePhoneNumberView(checkoutViewData.phoneNumber)
    }

    private fun updateViewsForStateComplete(checkoutViewData: CheckoutModel) {
        view.showPhoneNumberView()
        view.showPickupSlotView()
        view.updatePickupSlotView(checkoutViewData.timeSlot)
        view.updateTermsView(checkoutViewData.terms, checkoutViewData.checkoutTotalPrice)
        view.updatePhoneNumberView(checkoutViewData.phoneNumber)
    }

    private fun updateViewForNetworkError(ex: Throwable) {
        log.warn("Network ist broken", ex)

        view.hideProgressView()
        view.showScreenErrorView()
    }

    // 0: no phone number, 2: no time slot, 4: complete
    private fun determineViewState(checkoutViewData: CheckoutModel): Int {
        return when {
            // Phone is checked first, so a checkout with neither phone nor time slot yields
            // NO_PHONE_NUMBER; with a phone set and a null timeSlot the result is NO_TIMESLOT.
            // Only null counts as missing.
            checkoutViewData.phoneNumber == null -> CheckoutStates.NO_PHONE_NUMBER
            checkoutViewData.timeSlot == null -> CheckoutStates.NO_TIMESLOT
            else -> CheckoutStates.COMPLETE
        }
    }
}
