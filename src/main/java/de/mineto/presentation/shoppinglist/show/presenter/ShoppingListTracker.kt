/*
 * One tracking hook per shopping list action. Only trackView takes data, the
 * ShoppingListTrackingData the interactor provides.
 */
package de.mineto.presentation.shoppinglist.show.presenter

import de.mineto.domain.shoppinglist.model.ShoppingListTrackingData

interface ShoppingListTracker {

    fun trackView(params: ShoppingListTrackingData)
    fun trackShare()
    fun trackToggleItemCompleted()
    fun trackRemoveItem()
    fun trackRemoveAll()
    fun trackRemoveCompleted()
    fun trackAddFromRecommendation()

}
