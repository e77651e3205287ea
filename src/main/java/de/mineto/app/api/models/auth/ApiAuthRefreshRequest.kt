/*
 * Holds one required, non-null refresh token as a request model.
 */
package de.mineto.app.api.models.auth

data class ApiAuthRefreshRequest(
    val refreshToken: String
)
