/*
 * Declares what a presenter can ask the order confirmation screen to do. That covers progress
 * display, the confirmation and rating sections, the confirmation mail, time slot, merchant and
 * pickup details, the push notification opt-in with its result snacks, and saving the time slot to
 * the calendar.
 */
package de.mineto.app.components.shop.checkout.confirmation.view

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.models.InfoCard
import de.mineto.app.components.tracking.models.TrackingPage

interface CheckoutConfirmationView {
    fun showProgressView()
    fun hideProgressView()
    fun updateConfirmationView()

    fun updateRatingView(email: String)
    /**
     * The tracking page is nullable, so implementations must cope with a missing page.
     */
    fun onRatingYesClicked(trackingPage: TrackingPage?)
    fun onRatingNoClicked(trackingPage: TrackingPage?)

    /**
     * Unlike updateRatingView, this accepts a null email.
     */
    fun updateConfirmationMailView(email: String?)
    fun updateTimeSlotView(timeSlot: InfoCard)
    fun hideTimeSlotView()
    fun updatePartnerMerchantViews(partnerMerchantList: List<ApiOrderConfirmation.ApiOrderConfirmationMerchantDetail>)
    fun updateReweMerchantView(reweMerchantOrderDetail: ApiOrderConfirmation.ApiOrderConfirmationMerchantDetail)
    fun hideReweMerchantView()
    fun hidePickupView()
    fun finishAndShowShop()

    /**
     * topic identifies the push subscription, and enabled gives the state the view should show.
     */
    fun showNotificationView(title: String, subtitle: String, topic: String, enabled: Boolean)
    fun showSubscribeSuccessSnack()
    fun showUnsubscribeSuccessSnack()
    fun showErrorSnack()
    fun hideNotificationView()
    fun saveDateToCalendar(serviceType: String, timeSlot: ApiOrderConfirmation.ApiOrderTimeSlot, address: InfoCard)
}
