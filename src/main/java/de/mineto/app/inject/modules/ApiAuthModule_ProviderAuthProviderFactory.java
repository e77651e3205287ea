/*
 * Turns an AuthProviderImpl into the AuthProvider interface by passing it through
 * ApiAuthModule.providerAuthProvider. The impl comes from a provider resolved on each get(), and
 * the module method decides what is returned for it.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.app.components.auth.AuthProviderImpl;

import javax.inject.Provider;

public final class ApiAuthModule_ProviderAuthProviderFactory implements Factory<AuthProvider> {
  private final ApiAuthModule module;

  private final Provider<AuthProviderImpl> authProvider;

  public ApiAuthModule_ProviderAuthProviderFactory(ApiAuthModule module,
      Provider<AuthProviderImpl> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public AuthProvider get() {
    // The impl is obtained before the module method runs, so any failure while building
    // AuthProviderImpl surfaces here.
    return providerAuthProvider(module, authProvider.get());
  }

  public static ApiAuthModule_ProviderAuthProviderFactory create(ApiAuthModule module,
      Provider<AuthProviderImpl> authProvider) {
    return new ApiAuthModule_ProviderAuthProviderFactory(module, authProvider);
  }

  public static AuthProvider providerAuthProvider(ApiAuthModule instance,
      AuthProviderImpl authProvider) {
    // A null from the module fails fast with a NullPointerException instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.providerAuthProvider(authProvider));
  }
}
