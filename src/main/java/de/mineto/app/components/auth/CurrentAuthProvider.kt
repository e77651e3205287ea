/*
 * An auth state source that also emits the current Authorization asynchronously as a Single.
 */
package de.mineto.app.components.auth

import de.mineto.app.components.auth.models.Authorization
import de.mineto.domain.auth.AuthStateProvider
import io.reactivex.Single

interface CurrentAuthProvider : AuthStateProvider {
    fun provideAuthorization(): Single<Authorization>
}
