/*
 * Fills the pickup market view with the market's title, owner line and address line from the
 * checkout market model.
 */
package de.mineto.app.components.shop.checkout.pickup.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.pickup.view.PickupMarketAddressView

internal object PickupMarketAddressViewBinder {

    fun bind(view: PickupMarketAddressView, market: CheckoutModel.PickupMarket?) {
        // With no market, the view keeps whatever it showed before.
        market?.let {
            with(view) {
                marketName = market.title
                marketOwnerName = market.firstSubtitle
                marketAddress = market.secondSubtitle
            }
        }
    }
}
