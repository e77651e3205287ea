package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryReweMerchantSummaryView

/**
 * REWE merchant totals. These add the beverage surcharge and the deposit. The delivery fee and
 * coupons are bound separately.
 */
object DeliveryReweMerchantSummaryViewBinder {

    fun bind(
        view: DeliveryReweMerchantSummaryView,
        orderDetail: CheckoutModel.OrderDetail
    ) {
        // A missing summary entry passes null for both its label and its value.
        val summary: CheckoutModel.OrderDetail.Summary = orderDetail.summary
        with(view) {
            setHeaderTitleLabel(orderDetail.title)
            setHeaderSubtitleLabel(orderDetail.subtitle)
            setTotalSumWithoutFeesLabel(summary.headerTitle?.key)
            setTotalSumWithoutFeesValue(summary.headerTitle?.value)
            setBeverageSurchargeLabel(summary.additionalDrinkCosts?.key)
            setBeverageSurchargeValue(summary.additionalDrinkCosts?.value)
            setDepositLabel(summary.deposit?.key)
            setDepositValue(summary.deposit?.value)
            setSubtotalLabel(summary.totalPrice?.key)
            setSubtotalValue(summary.totalPrice?.value)
        }
    }
}
