/*
 * Fills the delivery fee line of the summary view. When no fee entry exists, it falls back to
 * string resources: a generic fee title as the label and a time-slot-not-selected text as the
 * value.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.R
import de.mineto.app.api.responses.checkout.NamedEntity
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryReweMerchantSummaryView

object DeliveryReweSummaryDeliveryFeeViewBinder {

    fun bind(view: DeliveryReweMerchantSummaryView, deliveryFee: NamedEntity?) {
        with(view) {
            deliveryFeeLabel = (
                deliveryFee?.key ?: context.getString(R.string.checkout_delivery_fee_title)
            )
            deliveryFeeValue = (
                deliveryFee?.value ?: context.getString(
                    R.string.checkout_delivery_fee_timslot_not_selected
                )
            )
        }
    }
}
