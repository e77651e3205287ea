package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryPartnerMerchantSummaryView

/**
 * Partner merchant totals: items, delivery fee and subtotal. There is no deposit or beverage
 * surcharge here.
 */
object DeliveryPartnerMerchantSummaryViewBinder {

    fun bind(
        view: DeliveryPartnerMerchantSummaryView,
        orderDetail: CheckoutModel.OrderDetail
    ) {
        // A missing summary entry passes null for both its label and its value.
        val summary: CheckoutModel.OrderDetail.Summary = orderDetail.summary
        with(view) {
            setHeaderTitleLabel(orderDetail.title)
            setHeaderSubtitleLabel(orderDetail.subtitle)
            setTotalSumWithoutFeesLabel(summary.headerTitle?.key)
            setTotalSumWithoutFeesValue(summary.headerTitle?.value)
            setDeliveryFeeLabel(summary.deliveryFee?.key)
            setDeliveryFeeValue(summary.deliveryFee?.value)
            // The fee subtitle takes the key of headerSubtitle, not a value.
            setDeliveryFeeSubtitle(summary.headerSubtitle?.key)
            setSubtotalLabel(summary.totalPrice?.key)
            setSubtotalValue(summary.totalPrice?.value)
        }
    }

}
