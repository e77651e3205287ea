/*
 * Moshi model of a named favorite list, keyed by its JSON "identifier".
 */
package de.mineto.app.api.models.shop.favorites

import com.squareup.moshi.Json

data class FavoriteList(
    @Json(name = "identifier")
    val id: String,
    val name: String,
    val lineItems: List<FavoriteListItem>
)
