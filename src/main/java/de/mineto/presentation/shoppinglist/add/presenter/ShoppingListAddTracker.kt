/*
 * Tracking callbacks the presenter fires for screen views, searches, and item adds and removes.
 */
package de.mineto.presentation.shoppinglist.add.presenter

import de.mineto.domain.product.model.ProductSearchTrackingData

interface ShoppingListAddTracker {

    fun trackView()

    fun trackSearch(params: ProductSearchTrackingData)

    fun trackAddItem()

    fun trackRemoveItem()
}
