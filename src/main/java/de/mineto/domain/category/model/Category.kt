/*
 * Holds one store category, with optional nested child categories, and sorts categories by name.
 */
package de.mineto.domain.category.model

data class Category(
    val id: String,
    val name: String,
    val slug: String?,
    val productCount: Int?,
    val imageUrl: String?,
    val childCategories: List<Category>?
) : Comparable<Category> {

    /**
     * Uses String.compareTo on names only, so ordering is case-sensitive and ignores every other
     * field.
     */
    override fun compareTo(other: Category): Int =
        name.compareTo(other.name)
}
