/*
 * Wraps a list of favorites actions, of mixed kinds, as one request body.
 */
package de.mineto.app.api.requests.shop.favorites

data class ApiActionsRequestBody(
    val actions: List<ApiAction>
)
