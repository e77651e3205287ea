/*
 * Writes the given title and phone number straight onto the phone number view, passing nulls
 * through unchanged.
 */
package de.mineto.app.components.shop.checkout.pickup.view.viewbinder

import de.mineto.app.components.shop.checkout.pickup.view.PhoneNumberView

internal object PhoneNumberViewBinder {

    fun bind(view: PhoneNumberView, title: String?, phoneNumber: String?) {
        with(view) {
            this.title = title
            this.phoneNumber = phoneNumber
        }
    }
}
