/*
 * Exposes the AuthProvider type to the Dagger graph by resolving a CurrentAuthProvider and passing
 * it through the module's providerAuthProvider method, so consumers that ask for AuthProvider get
 * whatever the module builds from it; a null result is rejected.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.app.components.auth.CurrentAuthProvider;

import javax.inject.Provider;

public final class MobileApiModule_ProviderAuthProviderFactory implements Factory<AuthProvider> {
  private final MobileApiModule module;

  /**
   * Source of the concrete auth object, read on each get() and not at construction, so its own
   * binding decides whether the same instance repeats.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  public MobileApiModule_ProviderAuthProviderFactory(
      MobileApiModule module, Provider<CurrentAuthProvider> currentAuthProvider) {
    this.module = module;
    this.currentAuthProvider = currentAuthProvider;
  }

  /**
   * Delegates to the static method with a freshly resolved CurrentAuthProvider; no AuthProvider is
   * cached here.
   */
  @Override
  public AuthProvider get() {
    return providerAuthProvider(module, currentAuthProvider.get());
  }

  public static MobileApiModule_ProviderAuthProviderFactory create(
      MobileApiModule module, Provider<CurrentAuthProvider> currentAuthProvider) {
    return new MobileApiModule_ProviderAuthProviderFactory(module, currentAuthProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so an AuthProvider injection never
   * receives null.
   */
  public static AuthProvider providerAuthProvider(
      MobileApiModule instance, CurrentAuthProvider currentAuthProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.providerAuthProvider(currentAuthProvider));
  }
}
