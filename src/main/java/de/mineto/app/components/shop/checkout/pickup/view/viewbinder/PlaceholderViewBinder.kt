/*
 * Sets up the checkout placeholder for the step that is still missing. It picks a call-to-action
 * title and hint from string resources based on the checkout state, and hides the whole view for
 * any other state.
 */
package de.mineto.app.components.shop.checkout.pickup.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.checkout.common.CheckoutStates
import de.mineto.app.components.shop.checkout.common.view.PlaceholderView
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

internal object PlaceholderViewBinder {

    fun bind(
        view: PlaceholderView,
        checkoutState: Int
    ) {
        with(view) {

            // The view is made visible first so that one hidden by an earlier bind shows again;
            // only the else branch hides it.
            setVisible()

            // These defaults apply before the state switch, so the terms item stays visible in
            // each state that is shown.
            timeSlotItemVisible = false
            paymentItemVisible = false
            termsItemVisible = true
            when (checkoutState) {
                CheckoutStates.NO_PHONE_NUMBER -> {
                    pickupSlotItemVisible = true
                    stepButtonTitle = context.getString(R.string.checkout_choose_phone_number)
                    stepButtonSubtitle = context.getString(R.string.checkout_choose_phone_number_hint)
                }
                CheckoutStates.NO_TIMESLOT -> {
                    pickupSlotItemVisible = false
                    stepButtonTitle = context.getString(R.string.checkout_choose_pickup_slot)
                    stepButtonSubtitle = context.getString(R.string.checkout_choose_pickup_slot_info)
                    timeSlotItemVisible = false
                }
                else -> {
                    // Any other state value hides the placeholder, even though the defaults above
                    // were already set.
                    setGone()
                }
            }
        }
    }
}
