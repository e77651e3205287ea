/*
 * Callback that receives the shopping list item swiped away.
 */
package de.mineto.app.components.shoppinglist.show

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

interface ShoppingListItemSwipedListener {
    fun onItemSwiped(item: PresentationShoppingListItem)
}
