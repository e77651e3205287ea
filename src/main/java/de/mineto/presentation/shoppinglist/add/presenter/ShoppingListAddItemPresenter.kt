/*
 * Extends BasePresenter with two view events: a click on a suggestion item and a request for
 * further suggestions.
 */
package de.mineto.presentation.shoppinglist.add.presenter

import de.mineto.presentation.BasePresenter
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem

interface ShoppingListAddItemPresenter : BasePresenter {
    fun onSuggestionClicked(item: PresentationShoppingListSuggestionItem)

    fun loadMoreSuggestions()
}
