/*
 * Copies the header texts and price lines of one partner merchant's order detail onto its summary
 * view. Each label comes from an entry's key and each amount from its value, and a missing entry
 * leaves both null.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryPartnerMerchantSummaryView

object DeliveryPartnerMerchantSummaryViewBinder {

    fun bind(
        view: DeliveryPartnerMerchantSummaryView,
        orderDetail: CheckoutModel.OrderDetail
    ) {
        val summary: CheckoutModel.OrderDetail.Summary = orderDetail.summary
        with(view) {
            headerTitleLabel = orderDetail.title
            headerSubtitleLabel = orderDetail.subtitle
            totalSumWithoutFeesLabel = summary.headerTitle?.key
            totalSumWithoutFeesValue = summary.headerTitle?.value
            deliveryFeeLabel = summary.deliveryFee?.key
            deliveryFeeValue = summary.deliveryFee?.value
            // The fee subtitle comes from the key of the summary's headerSubtitle, not from the
            // deliveryFee entry.
            deliveryFeeSubtitle = summary.headerSubtitle?.key
            subtotalLabel = summary.totalPrice?.key
            subtotalValue = summary.totalPrice?.value
        }
    }

}
