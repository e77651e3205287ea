/*
 * Stateless helpers that derive basket counts and totals for tracking.
 */
package de.mineto.app.components.tracking

import de.mineto.app.components.shop.basket.models.LineItem

object TrackingHelper {

    /**
     * The count is the number of line items, not their summed quantities, and a null price counts
     * as 0: items (250, 2) and (null, 1) give (2, 500).
     */
    fun calcCountAndPrice(items: List<LineItem>): Pair<Int, Int> = Pair(
            items.size,
            items.fold(0) { acc, (product, count) ->
                acc + (product.price ?: 0) * count
            }
    )

    /**
     * Both inputs are divided by 100.0, so 499 and [1000, 250] give 4.99 + 12.5 = 17.49.
     */
    fun getAdjustOverallPrice(timeSlotPrice: Int, merchantBasketValues: List<Int>): Double =
            (timeSlotPrice / 100.0) + (merchantBasketValues.sum() / 100.0)

}
