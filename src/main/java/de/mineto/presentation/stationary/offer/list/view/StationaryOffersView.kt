/*
 * Declares the one callback through which a view receives shopping list items to show.
 */
package de.mineto.presentation.stationary.offer.list.view

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

interface StationaryOffersView {
    fun updateShoppingListItems(shoppingListItems: List<PresentationShoppingListItem>)
}
