/*
 * Data-layer category where id and name are required and every other field may be null.
 */
package de.mineto.data.category.model

data class DataCategory(
    val id: String,
    val name: String,
    val slug: String?,
    val productCount: Int?,
    val imageUrl: String?,
    val childCategories: List<DataCategory>?
)
