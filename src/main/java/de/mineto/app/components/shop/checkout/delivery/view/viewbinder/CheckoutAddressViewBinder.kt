/*
 * Fills an address view from a checkout invoice address and decides, from the basket status,
 * whether that view reacts to taps.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.AddressView

class CheckoutAddressViewBinder(
    private val view: AddressView,
    private val clickListener: () -> Unit
) {

    fun bind(
        status: CheckoutModel.RawValues.Basket.Status?,
        invoiceAddress: CheckoutModel.Address
    ) {
        with(view) {
            title = invoiceAddress.title
            firstSubtitle = invoiceAddress.firstSubtitle
            secondSubtitle = invoiceAddress.secondSubtitle
            addressSecondSubtitleEllipsized()
        }
        // A MODIFY basket only greys the text and attaches no click listener. Any other status,
        // including null, wires the tap to clickListener.
        if (status == CheckoutModel.RawValues.Basket.Status.MODIFY)
            view.inactiveTextColor()
        else
            view.onAddressClick(clickListener)
    }
}
