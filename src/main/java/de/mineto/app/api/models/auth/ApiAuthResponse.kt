/*
 * Response model whose only content is the nested token data.
 */
package de.mineto.app.api.models.auth

data class ApiAuthResponse(
    val token: ApiTokenResponse
)
