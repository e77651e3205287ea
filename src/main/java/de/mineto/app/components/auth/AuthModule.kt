/*
 * Dagger bindings. CurrentAuthProviderImpl backs both CurrentAuthProvider and AuthStateProvider,
 * so both share its @Singleton instance.
 */
package de.mineto.app.components.auth

import dagger.Binds
import dagger.Module
import de.mineto.domain.auth.AuthStateProvider

@Module
abstract class AuthModule {

    @Binds
    abstract fun bindAuthController(impl: AuthControllerImpl): AuthController

    @Binds
    abstract fun bindAccessTokenProvider(impl: CurrentAuthProviderImpl): CurrentAuthProvider

    @Binds
    abstract fun bindAuthStateProvider(impl: CurrentAuthProviderImpl): AuthStateProvider

}
