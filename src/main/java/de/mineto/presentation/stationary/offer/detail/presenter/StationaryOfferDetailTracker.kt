/*
 * Tracking hooks the presenter calls on start and on shopping-list toggles.
 */
package de.mineto.presentation.stationary.offer.detail.presenter

interface StationaryOfferDetailTracker {

    fun trackView()

    fun trackAddOfferToShoppingList()

    fun trackRemoveOfferFromShoppingList()
}
