/*
 * Copies each key/value pair of a checkout order summary onto the matching label and value fields
 * of the pickup summary view, five pairs in all; a missing pair leaves both its label and its
 * value null.
 */
package de.mineto.app.components.shop.checkout.pickup.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.pickup.view.PickupOverallSummaryView

internal object OverallSummaryViewBinder {

    fun bind(view: PickupOverallSummaryView, summary: CheckoutModel.OrderDetail.Summary) {
        with(view) {
            // The header title pair fills the total-without-fees row.
            totalSumWithoutFeesLabel = summary.headerTitle?.key
            totalSumWithoutFeesValue = summary.headerTitle?.value
            depositLabel = summary.deposit?.key
            depositValue = summary.deposit?.value
            pickupFeeLabel =  summary.deliveryFee?.key
            pickupFeeValue = summary.deliveryFee?.value
            depositBoxFeeLabel = summary.boxDepositFee?.key
            depositBoxFeeValue = summary.boxDepositFee?.value
            totalSumLabel = summary.totalPrice?.key
            totalSumValue = summary.totalPrice?.value
        }
    }
}
