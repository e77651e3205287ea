/*
 * Fills one row of the overall summary with a merchant basket's name from the NamedEntity key and
 * its price from the value. Only the name is ellipsized.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.NamedEntity
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryOverallSummaryEntryView

class DeliveryOverallSummaryEntryViewBinder(
    val view: DeliveryOverallSummaryEntryView
) {

    fun bind(merchantBasketValue: NamedEntity) {
        with(view) {
            merchantBasketTitle = merchantBasketValue.key
            merchantBasketTitleEllipsized()
            merchantBasketPrice = merchantBasketValue.value
        }
    }
}
