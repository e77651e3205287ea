/*
 * Builds the overall price summary shown when a checkout spans more than one merchant basket. It
 * clears the child container, sets the total label and price, shows the view, then creates and
 * binds one new entry view per basket and appends it. With one basket or none, the whole view is
 * hidden.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryOverallSummaryEntryView
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryOverallSummaryView
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class DeliveryOverallSummaryViewBinder(
    val view: DeliveryOverallSummaryView
) {

    fun bind(summary: CheckoutModel.Summary) {
        if(summary.merchantBasketValues.size > 1 ) {
            with(view) {
                // Clearing first stops repeated bind calls from stacking duplicate rows. For
                // example, two baskets always yield exactly two rows.
                cleanOverallSummaryChildContainer()
                overallSummaryTitle = summary.totalPrice.key
                overallSummaryTitleEllipsized()
                overallSummaryPrice = summary.totalPrice.value
                setVisible()
            }
            summary.merchantBasketValues.forEach {
                // If the container is null, no rows are added, but the summary stays visible with
                // only the total.
                view.overallSummaryChildContainer?.let {container ->
                    DeliveryOverallSummaryEntryViewBinder(
                        DeliveryOverallSummaryEntryView(view.context)
                    ).apply {
                        bind(it)
                    }.run {
                        // "view" here is the entry view held by the entry binder
                        container.addView(
                            view
                        )
                    }
                }
            }
        } else {
            view.setGone()
        }
    }
}
