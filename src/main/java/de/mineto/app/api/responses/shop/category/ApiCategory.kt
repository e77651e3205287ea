/*
 * One shop category, with childCategories nesting further categories as a tree.
 */
package de.mineto.app.api.responses.shop.category

data class ApiCategory(
        val id: String?,
        val name: String?,
        val imageUrl: String?,
        val childCategories: List<ApiCategory>?
)
