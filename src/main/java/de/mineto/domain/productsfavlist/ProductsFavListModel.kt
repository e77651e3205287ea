/*
 * One product list with its type, title, image URLs and item count.
 */
package de.mineto.domain.productsfavlist

data class ProductsFavListModel(
    val id: String?,
    val type: ProductsFavListType,
    val title: String,
    val imageUrls: List<String>,
    val count: Int,
    val countString: String
)
