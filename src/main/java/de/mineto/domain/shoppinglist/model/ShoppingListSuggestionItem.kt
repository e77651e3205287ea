package de.mineto.domain.shoppinglist.model

/**
 * Represent user's [ShoppingListSuggestionItem] entity
 */
data class ShoppingListSuggestionItem(
    val title: String,
    val searchTerm: String,
    val imageUrl: String? = null,
    val categoryId: String? = null,
    val alreadyOnList: Boolean = false
)
