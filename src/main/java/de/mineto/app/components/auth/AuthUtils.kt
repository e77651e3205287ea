/*
 * Formats Bearer header values; for example, token abc gives "Bearer abc". The Authorization
 * overload forwards its accessToken.
 */
package de.mineto.app.components.auth

import de.mineto.app.components.auth.models.Authorization

object AuthUtils {
    @JvmStatic
    fun createAuthorizationHeaderValue(accessToken: String): String = "Bearer $accessToken"

    @JvmStatic
    fun createAuthorizationHeaderValue(authorization: Authorization): String = createAuthorizationHeaderValue(
        authorization.accessToken
    )
}
