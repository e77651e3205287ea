/*
 * Sets the coupon button title from a string resource and, when coupons exist, mirrors the coupon
 * amount onto both the button subtitle and the summary view.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.R
import de.mineto.app.api.responses.checkout.NamedEntity
import de.mineto.app.components.shop.checkout.common.view.ItemButton
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryReweMerchantSummaryView

object DeliveryReweSummaryCouponViewsBinder {

    fun bind(
        couponButton: ItemButton,
        view: DeliveryReweMerchantSummaryView,
        couponCount: Int,
        coupons: NamedEntity?
    ) {
        couponButton.title = view.context.getString(R.string.checkout_coupon_button_title)

        // For example, couponCount 2 with value "-3,00" gives the subtitle "2x -3,00". A count of
        // zero or less clears the value and subtitle but leaves couponLabel unchanged.
        if (couponCount > 0) {
            view.couponLabel = coupons?.key
            view.couponValue = coupons?.value
            couponButton.subtitle = "${couponCount}x ${coupons?.value}"
        } else {
            view.couponValue = null
            couponButton.subtitle = null
        }
    }
}
