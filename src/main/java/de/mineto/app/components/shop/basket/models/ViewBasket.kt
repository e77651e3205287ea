/*
 * Wraps an API Basket for display, grouping ViewLineItems under per-merchant ViewMerchantBaskets;
 * each line item pairs a Product and quantity with its own update and order-limit flags.
 */
package de.mineto.app.components.shop.basket.models

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.models.Product

data class ViewBasket(
    val basket: Basket,
    val merchantBaskets: List<ViewMerchantBasket>,
    val isUpdating: Boolean
) {
    val trackingData
        get() = basket.trackingData

    data class ViewMerchantBasket(
        val merchantBasket: Basket.MerchantBasket,
        val lineItems: List<ViewLineItem>
    ) {
        /**
         * True when at least one line item is updating; an empty list gives false.
         */
        val isUpdating
            get() = lineItems.any { it.isUpdating }

        data class ViewLineItem(
            override val product: Product,
            override val quantity: Int,
            val isUpdating: Boolean = false,
            val lineItem: Basket.MerchantBasket.LineItem? = null,
            val hasReachedOrderLimit: Boolean = false
        ) : ProductWithQuantity
    }
}
