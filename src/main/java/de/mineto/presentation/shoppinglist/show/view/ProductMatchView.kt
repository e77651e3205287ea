/*
 * View contract for fetching and showing product matches of a list and starting market selection.
 */
package de.mineto.presentation.shoppinglist.show.view

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

interface ProductMatchView {
    fun getAndShowProductMatches(shoppingList: List<PresentationShoppingListItem>)
    fun startMarketSelection()
}
