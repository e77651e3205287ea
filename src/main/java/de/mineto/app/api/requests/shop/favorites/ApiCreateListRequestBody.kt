package de.mineto.app.api.requests.shop.favorites

/**
 * Body for creating a favourites list with the given name.
 */
data class ApiCreateListRequestBody(
    val name: String
)
