/*
 * Callbacks that add an offer to, or delete it from, the shopping list.
 */
package de.mineto.app.components.stationary.adapters

import de.mineto.presentation.stationary.offer.model.PresentationOffer

interface ShoppingListListener {
    fun addItem(offer: PresentationOffer)
    fun deleteItem(offer: PresentationOffer)
}
