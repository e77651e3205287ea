package de.mineto.domain.shoppinglist.model

/**
 * Represent user's [ShoppingListItem] entity
 */
data class ShoppingListItem(
    val title: String,
    val imageUrl: String? = null,
    val categoryId: String? = null,
    val completed: Boolean = false,
    val synced: Boolean = false,
    val deleted: Boolean = false
)
