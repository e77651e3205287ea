package de.mineto.presentation.shoppinglist.model

/**
 * Single item in a shopping list.
 */
data class PresentationShoppingListItem(
    val title: String,
    val shorthand: String,
    val categoryId: String? = null,
    val imageUrl: String? = null,
    val completed: Boolean = false,
) {
    // Equality and hash only look at title, imageUrl and completed; shorthand and categoryId are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationShoppingListItem) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        return completed == other.completed
    }

    /**
     * Must hash exactly the fields equals compares, so equal items share a hash code; adding a
     * field to one means adding it to the other.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + completed.hashCode()
        return result
    }
}
