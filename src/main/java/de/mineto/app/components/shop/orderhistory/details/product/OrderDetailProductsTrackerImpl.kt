/*
 * Sends analytics for the order-detail products screen through the shared tracker. Each method
 * builds its page, product and basket tracking models, passes them to the tracker and publishes
 * the result at once.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.models.LineItem
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import javax.inject.Inject

class OrderDetailProductsTrackerImpl @Inject constructor(private val tracker: Tracker) : OrderDetailProductsTracker {
    override fun trackView() {
        // The event is built and published in one chain, so each call sends exactly one view
        // event.
        tracker.trackView(TrackingPage.create("account:meine_bestellungen:bestelldetail:produkte")).publish()
    }

    override fun trackBasketAddAll(lineItems: List<LineItem>, trackingData: Basket.BasketTrackingData) {
        // Turns basket line items into tracking products, each tagged with the "online" label.
        val products = TrackingProducts.createFromLineItems(lineItems, "online")
        val page = TrackingPage.create("account:meine_bestellungen:bestelldetail:produkte")
        // Uses the same page identifier as trackView, so view events and reorder events share one
        // page.
        tracker.trackBasketAddAll("my-account-reorder", page, products, TrackingBasket.of(trackingData)).publish()
    }
}
