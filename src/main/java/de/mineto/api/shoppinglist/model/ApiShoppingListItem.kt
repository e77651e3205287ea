/*
 * Moshi model of one shopping list item, where title and completed are required and image and
 * category may be null.
 */
package de.mineto.api.shoppinglist.model

import com.squareup.moshi.Json

data class ApiShoppingListItem(
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "categoryId") val categoryId: String? = null,
    @Json(name = "completed") val completed: Boolean
)
