/*
 * Moshi model of a shopping list: its items, empty by default, and an optional recommendation.
 */
package de.mineto.api.shoppinglist.model

import com.squareup.moshi.Json

data class ApiShoppingList(
    @Json(name = "items") val items: List<ApiShoppingListItem> = emptyList(),
    @Json(name = "recommendation") val recommendation: ApiRecommendation? = null
)
