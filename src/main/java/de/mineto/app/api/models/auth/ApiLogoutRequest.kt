/*
 * Logout model carrying both tokens; only the device token may be null.
 */
package de.mineto.app.api.models.auth

data class ApiLogoutRequest(
    val refreshToken: String,
    val accessToken: String,
    val deviceToken: String?
)
