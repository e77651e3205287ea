package de.mineto.domain.shoppinglist.model

/**
 * Represent user's [ShoppingListSuggestionsResult] entity
 */
data class ShoppingListSuggestionsResult(
    val suggestions: List<ShoppingListSuggestionItem> = emptyList(),
    val totalResultCount: Int = 0
)
