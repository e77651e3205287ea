/*
 * Moshi reads JSON "previouslyBought" as MY_PRODUCTS and "favorites" as FAVORITES.
 */
package de.mineto.api.productsfavlist

import com.squareup.moshi.Json

enum class ApiProductsFavListType {
    @Json(name = "previouslyBought")
    MY_PRODUCTS,
    @Json(name = "favorites")
    FAVORITES
}
