/*
 * Carries one page of suggestions together with the overall match count.
 */
package de.mineto.presentation.shoppinglist.model

data class PresentationShoppingListSuggestionsResult(
    val suggestions: List<PresentationShoppingListSuggestionItem> = emptyList(),
    val totalResultCount: Int = 0,
)
