/*
 * Answers AuthProvider injections with the AuthProviderImpl that Dagger constructs, in graphs that
 * install this module.
 */
package de.mineto.app.inject.modules

import dagger.Module
import dagger.Provides
import de.mineto.api.auth.AuthProvider
import de.mineto.app.components.auth.AuthProviderImpl

@Module
class ApiAuthModule {

    @Provides
    fun providerAuthProvider(authProvider: AuthProviderImpl): AuthProvider = authProvider
}
