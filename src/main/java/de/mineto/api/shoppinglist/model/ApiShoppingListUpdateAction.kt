/*
 * Moshi model of an update action that carries the whole item.
 */
package de.mineto.api.shoppinglist.model

import com.squareup.moshi.Json

data class ApiShoppingListUpdateAction(
    @Json(name = "item") val item: ApiShoppingListItem,
    @Json(name = "type") val type: String = "update"
)
