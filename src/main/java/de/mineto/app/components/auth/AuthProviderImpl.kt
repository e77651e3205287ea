/*
 * Adapts the current Authorization into the API module's Auth by pairing a "Bearer <token>" header
 * value with the user id. Refreshes and errors pass through unchanged from CurrentAuthProvider.
 */
package de.mineto.app.components.auth

import de.mineto.api.auth.Auth
import de.mineto.api.auth.AuthProvider
import io.reactivex.Single
import javax.inject.Inject

class AuthProviderImpl @Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider
) : AuthProvider {

    override fun provideAuth(): Single<Auth> = currentAuthProvider.provideAuthorization()
        .map { authorization -> Auth(AuthUtils.createAuthorizationHeaderValue(authorization.accessToken), authorization.userId) }
}
