/*
 * Defines three operations that each return a Single: building a suggestion item from free text,
 * fetching one page of suggestions for a search term, and toggling a suggestion.
 */
package de.mineto.presentation.shoppinglist.add.interactor

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionsResult

import io.reactivex.Single

interface ShoppingListAddItemInteractor {
    fun getFreeTextSuggestionItem(text: String): Single<PresentationShoppingListSuggestionItem>

    fun getShoppingListSuggestions(searchTerm: String, pageNumber: Int): Single<PresentationShoppingListSuggestionsResult>
    fun toggleSuggestion(suggestion: PresentationShoppingListSuggestionItem): Single<PresentationShoppingListSuggestionItem>
}
