/*
 * Callback through which ShoppingListSuggestionAdapter reports the item of a tapped suggestion
 * row.
 */
package de.mineto.app.components.shoppinglist.add

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem

interface ShoppingListSuggestionCheckListener {
    fun check(item: PresentationShoppingListSuggestionItem)
}
