/*
 * Configures the placeholder shown for checkout steps not yet completed, keyed by an integer
 * checkout state. It first shows the view with default item visibilities, then sets the step
 * button texts and hides further items per state. Any state other than the three handled hides the
 * whole view.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.checkout.common.CheckoutStates
import de.mineto.app.components.shop.checkout.common.view.PlaceholderView
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

object PlaceholderViewBinder {

    fun bind(view: PlaceholderView, checkoutState: Int) {
        // The defaults are reset on every call, so a reused view never keeps visibilities from an
        // earlier state.
        view.setVisible()
        view.pickupSlotItemVisible = false
        view.timeSlotItemVisible = true
        view.paymentItemVisible = true
        view.termsItemVisible = true

        when(checkoutState) {
            // address selection
            CheckoutStates.NO_INVOICE -> {
                view.apply {
                    stepButtonTitle = context.getString(R.string.checkout_choose_invoice_placeholder_title)
                    stepButtonSubtitle = context.getString(R.string.checkout_divergent_delivery_address_hint)
                }
            }
            // time slot selection
            CheckoutStates.NO_TIMESLOT -> {
                view.apply {
                    stepButtonTitle = context.getString(R.string.checkout_choose_time_slot)
                    stepButtonSubtitle = context.getString(R.string.checkout_choose_time_slot_info)
                    timeSlotItemVisible = false
                }
            }
            // payment selection
            CheckoutStates.NO_PAYMENT -> {
                // For example, NO_PAYMENT clears the subtitle and hides both the time slot and
                // payment items, so only the terms item stays visible, because
                // pickupSlotItemVisible was already set to false above.
                view.apply {
                    stepButtonTitle = context.getString(R.string.checkout_choose_payment_action)
                    stepButtonSubtitle = null
                    timeSlotItemVisible = false
                    paymentItemVisible = false
                }
            }
            else -> view.setGone()
        }
    }
}
