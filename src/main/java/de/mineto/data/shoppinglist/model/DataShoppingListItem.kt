/*
 * Data-layer shopping list item where only title is required and all three flags default to false.
 */
package de.mineto.data.shoppinglist.model

data class DataShoppingListItem(
    val title: String,
    val imageUrl: String? = null,
    val categoryId: String? = null,
    val completed: Boolean = false,
    val synced: Boolean = false,
    val deleted: Boolean = false
)
