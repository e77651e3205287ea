/*
 * Moshi model of a delete action that names an item by its title.
 */
package de.mineto.api.shoppinglist.model

import com.squareup.moshi.Json

data class ApiShoppingListDeleteAction(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String = "delete"
)
