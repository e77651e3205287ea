/*
 * Records analytics events for adding and removing offers on the shopping list.
 */
package de.mineto.presentation.stationary.offer.list.presenter

interface StationaryOffersTracker {
    fun trackAddOfferToShoppingList()
    fun trackRemoveOfferFromShoppingList()
}
