package de.mineto.presentation.shoppinglist.model

/**
 * Item content suggestion
 */
data class PresentationShoppingListSuggestionItem(

    val title: String,
    val shorthand: String,
    val searchTerm: String,
    val imageUrl: String? = null,
    val categoryId: String? = null,
    val alreadyOnList: Boolean = false,

    )
