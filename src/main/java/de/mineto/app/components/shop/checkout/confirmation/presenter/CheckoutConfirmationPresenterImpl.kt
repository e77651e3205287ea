/*
 * Drives the checkout confirmation screen from a fixed order confirmation held in the injected
 * state. start pushes every section into the view and hides each section whose data is missing,
 * while the click handlers forward to the view or the tracker. Toggling a notification topic runs
 * the interactor call on IO and delivers the result on the injected scheduler. That subscription
 * is kept in a composite that stop clears, so results arriving after stop are dropped.
 */
package de.mineto.app.components.shop.checkout.confirmation.presenter

import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractor
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationView
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CheckoutConfirmationPresenterImpl @Inject constructor(
    private val interactor: CheckoutConfirmationInteractor,
    private val view: CheckoutConfirmationView,
    private val tracker: CheckoutConfirmationTracker,
    private val presenterState: CheckoutConfirmationPresenter.PresenterState,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : CheckoutConfirmationPresenter {

    /**
     * Created on first use; clear in stop leaves it reusable, so toggles after a later start are
     * still collected.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }


    /**
     * Only delegates to the base default, as destroy below does too.
     */
    @Deprecated("use start and stop only")
    override fun create() {
        super.create()
    }

    @Deprecated("use start and stop only")
    override fun destroy() {
        super.destroy()
    }

    override fun start() {

        val orderConfirmation = presenterState.orderConfirmation

        view.updateConfirmationView()

        view.updateConfirmationMailView(orderConfirmation.email)
        view.updateRatingView(orderConfirmation.email)

        // Only the first merchant with this type gets the dedicated view. Example: types X, A, X
        // send the first X to that view, A to the partner list below, and the second X to neither.
        val reweMerchant = orderConfirmation.merchantDetails.firstOrNull { it.type == "REWE" }

        if (reweMerchant == null) {
            view.hideReweMerchantView()
        } else {
            view.updateReweMerchantView(reweMerchant)
        }

        val timeSlot = orderConfirmation.timeSlot

        if (timeSlot == null) {
            view.hideTimeSlotView()
        } else {
            view.updateTimeSlotView(timeSlot)
        }

        // With no notification data the toggle section is hidden; otherwise the toggle starts in
        // the stored subscribed state.
        orderConfirmation.orderNotification?.let {
            view.showNotificationView(it.switchTitle, it.explanation, it.topic, it.subscribed)
        } ?: view.hideNotificationView()

        // Hidden unconditionally; no path here shows it.
        view.hidePickupView()

        val otherMerchants = orderConfirmation.merchantDetails
            .filter { it.type != "REWE" }

        view.updatePartnerMerchantViews(otherMerchants)
    }

    override fun stop() {
        // Disposes any pending toggle request, so its callbacks never touch the view after stop.
        disposables.clear()
    }

    override fun onBackToShopClicked() {
        view.finishAndShowShop()
    }

    override fun onRatingYesClick() {
        // Both rating answers pass null to the view.
        view.onRatingYesClicked(null)
    }


    override fun onRatingNoClick() {
        view.onRatingNoClicked(null)
    }


    override fun saveDateToCalendarClicked() {
        // Tracked before the checks, so a click counts even when nothing is saved.
        tracker.trackAddToCalendar()

        val serviceType = presenterState.orderConfirmation.rawValues.serviceType
        val deliveryTimeSlot = presenterState.orderConfirmation.rawValues.deliveryTimeSlot
        val address = presenterState.orderConfirmation.address

        // All three values are required; if any is null, the click does nothing more.
        if (serviceType != null && deliveryTimeSlot != null && address != null) {
            view.saveDateToCalendar(serviceType, deliveryTimeSlot, address)
        }

    }

    override fun onTopicToggleChange(topic: String, isChecked: Boolean) {

        // Shown before the call and hidden again in both outcomes.
        view.showProgressView()

        // One pipeline serves both directions; isChecked picks which interactor call starts it.
        disposables += (if (isChecked) interactor.subscribeToNotification(topic) else interactor.unsubscribeFromNotification(topic))
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    view.hideProgressView()
                    view.showErrorSnack()
                },
                onSuccess = {
                    view.hideProgressView()
                    if (it) {
                        // Tracked only when the call reports true.
                        tracker.trackTogglePush(topic, isChecked)
                        if (isChecked) {
                            view.showSubscribeSuccessSnack()
                        } else {
                            view.showUnsubscribeSuccessSnack()
                        }
                    } else {
                        // A false result is handled like an error and is not tracked.
                        view.showErrorSnack()
                    }
                }
            )
    }


}
