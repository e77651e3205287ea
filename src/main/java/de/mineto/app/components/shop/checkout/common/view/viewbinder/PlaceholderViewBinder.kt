/*
 * Configures the checkout placeholder for pickup or delivery from an integer checkout state. Each
 * bind method first makes the view visible and sets default item visibilities. The matching state
 * branch then overrides some of those flags and sets the step button's title and subtitle. Any
 * state without a branch hides the whole view. The defaults are written on every call, so a reused
 * view does not carry those flags over from an earlier state. The title and subtitle are only
 * written by matched branches.
 */
package de.mineto.app.components.shop.checkout.common.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.checkout.common.CheckoutStates
import de.mineto.app.components.shop.checkout.common.view.PlaceholderView
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

object PlaceholderViewBinder {
    /**
     * For pickup, the payment item is always hidden and the terms item always shown.
     */
    fun bindPickup(placeholderView: PlaceholderView, checkoutState: Int) {
        // Default state
        placeholderView.setVisible()
        placeholderView.timeSlotItemVisible = false
        placeholderView.paymentItemVisible = false
        placeholderView.termsItemVisible = true
        // pickupSlotItemVisible is not part of the pickup defaults, so each visible branch sets it
        // itself: NO_PHONE_NUMBER shows the pickup slot item, NO_TIMESLOT hides it.
        when (checkoutState) {
            CheckoutStates.NO_PHONE_NUMBER -> {
                placeholderView.pickupSlotItemVisible = true
                placeholderView.stepButtonTitle = placeholderView.context.getString(R.string.checkout_choose_phone_number)
                placeholderView.stepButtonSubtitle = placeholderView.context.getString(R.string.checkout_choose_phone_number_hint)
            }
            CheckoutStates.NO_TIMESLOT -> {
                placeholderView.pickupSlotItemVisible = false
                placeholderView.timeSlotItemVisible = false
                placeholderView.stepButtonTitle = placeholderView.context.getString(R.string.checkout_choose_pickup_slot)
                placeholderView.stepButtonSubtitle = placeholderView.context.getString(R.string.checkout_choose_pickup_slot_info)
            }
            else -> placeholderView.setGone()
        }
    }

    /**
     * For delivery, the pickup slot item is always hidden. NO_INVOICE keeps all defaults,
     * NO_TIMESLOT hides the time slot item, and NO_PAYMENT hides both the time slot and payment
     * items.
     */
    fun bindDelivery(placeholderView: PlaceholderView, checkoutState: Int) {
        // Default state
        placeholderView.setVisible()
        placeholderView.pickupSlotItemVisible = false
        placeholderView.timeSlotItemVisible = true
        placeholderView.paymentItemVisible = true
        placeholderView.termsItemVisible = true
        when (checkoutState) {
            CheckoutStates.NO_INVOICE -> {
                // Show text offering to change the invoicing location
                placeholderView.stepButtonTitle = placeholderView.context.getString(R.string.checkout_choose_invoice_placeholder_title)
                placeholderView.stepButtonSubtitle = placeholderView.context.getString(R.string.checkout_divergent_delivery_address_hint)
            }
            CheckoutStates.NO_TIMESLOT -> {
                placeholderView.timeSlotItemVisible = false
                placeholderView.stepButtonTitle = placeholderView.context.getString(R.string.checkout_choose_time_slot)
                placeholderView.stepButtonSubtitle = placeholderView.context.getString(R.string.checkout_choose_time_slot_info)
            }
            // Unlike the other branches this sets the subtitle to null rather than to a string, so
            // a subtitle left from an earlier bind is cleared.
            CheckoutStates.NO_PAYMENT -> {
                // Text for choosing your payment
                placeholderView.timeSlotItemVisible = false
                placeholderView.paymentItemVisible = false
                placeholderView.stepButtonTitle = placeholderView.context.getString(R.string.checkout_choose_payment_action)
                // Don't show the button info
                placeholderView.stepButtonSubtitle = null
            }
            else -> placeholderView.setGone()
        }
    }
}
