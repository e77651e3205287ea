/*
 * Contract for analytics events sent from the order-detail products screen.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.models.LineItem

interface OrderDetailProductsTracker {
    fun trackView()
    /**
     * Reports that a list of basket line items was added to the basket together.
     */
    fun trackBasketAddAll(lineItems: List<LineItem>, trackingData: Basket.BasketTrackingData)
}
