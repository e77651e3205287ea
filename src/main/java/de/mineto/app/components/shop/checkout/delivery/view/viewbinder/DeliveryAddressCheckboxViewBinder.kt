/*
 * Syncs the delivery-address checkbox with the basket state. It first locks the checkbox or wires
 * its tap handler, then shows either the delivery address view or the hint text and sets the check
 * mark to match.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import android.widget.CheckBox
import android.widget.TextView

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.AddressView
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class DeliveryAddressCheckboxViewBinder(
    val checkBox: CheckBox,
    val clickListener: (checked: Boolean) -> Unit
) {

    fun bind(
        status: CheckoutModel.RawValues.Basket.Status?,
        enabled: Boolean,
        deliveryAddressView: AddressView?,
        hintView: TextView
    ) {
        // Only a non-MODIFY status, where null also counts, lets the user toggle the box. The
        // listener reports the checked state as it is after the tap.
        val checkboxChangeable: Boolean = status != CheckoutModel.RawValues.Basket.Status.MODIFY
        checkBox.isClickable = checkboxChangeable
        if(checkboxChangeable) checkBox.setOnClickListener {
            clickListener.invoke(checkBox.isChecked)
        }

        // Only enabled decides the check mark, so each bind overrides what the user last tapped.
        // deliveryAddressView may be null, which the setVisible and setGone extensions accept.
        if(enabled) {
            deliveryAddressView.setVisible()
            hintView.setGone()
            checkBox.isChecked = true
        }
        else {
            deliveryAddressView.setGone()
            hintView.setVisible()
            checkBox.isChecked = false
        }
    }
}
