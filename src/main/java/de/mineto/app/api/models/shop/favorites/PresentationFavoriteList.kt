/*
 * Favorite list for display, holding FavoriteListLineItem entries rather than decoded ones.
 */
package de.mineto.app.api.models.shop.favorites

data class PresentationFavoriteList(
    val id: String,
    val name: String,
    val lineItems: List<FavoriteListLineItem>
)
