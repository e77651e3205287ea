/*
 * Callback for when a shopping list item is tapped.
 */
package de.mineto.app.components.shoppinglist.show

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

interface ShoppingListItemCheckListener {

    fun check(item: PresentationShoppingListItem)
}
