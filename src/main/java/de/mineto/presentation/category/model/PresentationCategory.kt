/*
 * UI model of one category tree node. Every field except imageUrl has a default, and level holds
 * the node's nesting depth.
 */
package de.mineto.presentation.category.model

data class PresentationCategory(
    val id: String = "",
    val name: String = "",
    val slug: String = "",
    val productCount: Int? = null,
    val imageUrl: String?,
    val childCategories: List<PresentationCategory> = listOf(),
    val level: Int = 0,
    val type: CategoryType = CategoryType.DEFAULT
)
