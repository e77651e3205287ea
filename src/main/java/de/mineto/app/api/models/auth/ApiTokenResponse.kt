/*
 * Maps snake_case JSON keys onto camelCase properties through Moshi @Json names.
 */
package de.mineto.app.api.models.auth

import com.squareup.moshi.Json

/**
 * Every field is nullable, so the token fields and the error fields can each be absent.
 */
data class ApiTokenResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "expires_in") val expiresIn: String?,
    @Json(name = "refresh_token") val refreshToken: String?,
    val scope: String?,
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "user_id") val userId: String?,
    val error: String?,
    @Json(name = "error_description") val errorDescription: String?
)
