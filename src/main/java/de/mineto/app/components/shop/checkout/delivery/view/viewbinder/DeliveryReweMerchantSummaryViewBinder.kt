/*
 * Copies the header texts and the goods total, beverage surcharge, deposit and subtotal lines of
 * an order detail onto this merchant's summary view. Each label comes from an entry's key and each
 * amount from its value.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryReweMerchantSummaryView

object DeliveryReweMerchantSummaryViewBinder {

    fun bind(
        view: DeliveryReweMerchantSummaryView,
        orderDetail: CheckoutModel.OrderDetail
    ) {
        // A null entry blanks both its label and value. This binder leaves the delivery fee and
        // coupon fields alone; the fee and coupon binders in this package write those.
        val summary: CheckoutModel.OrderDetail.Summary = orderDetail.summary
        with(view) {
            headerTitleLabel = orderDetail.title
            headerSubtitleLabel = orderDetail.subtitle
            totalSumWithoutFeesLabel = summary.headerTitle?.key
            totalSumWithoutFeesValue = summary.headerTitle?.value
            beverageSurchargeLabel = summary.additionalDrinkCosts?.key
            beverageSurchargeValue = summary.additionalDrinkCosts?.value
            depositLabel = summary.deposit?.key
            depositValue = summary.deposit?.value
            subtotalLabel = summary.totalPrice?.key
            subtotalValue = summary.totalPrice?.value
        }
    }
}
