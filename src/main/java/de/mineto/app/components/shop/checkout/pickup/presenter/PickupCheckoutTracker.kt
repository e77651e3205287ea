package de.mineto.app.components.shop.checkout.pickup.presenter

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel

/**
 * Analytics hooks. trackCheckoutLoaded fires on every successful load, including reloads after a
 * phone number or comment change.
 */
interface PickupCheckoutTracker {
    /**
     * Called when the user clicked on the button to change the currently selected time slot.
     */
    fun trackTimeSlotClick()
    /**
     * Called when the order was submitted successfully
     */
    fun trackCheckoutSuccess(orderConfirmation: ApiOrderConfirmation, checkoutTrackingData: CheckoutModel.TrackingData?)
    /**
     * Called when the checkout is loaded & visible
     */
    fun trackCheckoutLoaded(checkoutModel: CheckoutModel)
}
