/*
 * Binds SecurityHelper to a GoogleSecurityHelper. get() asks implProvider for the concrete helper
 * and passes it, with the held SecurityModule, to the static provideSecurityHelper, which returns
 * whatever the module gives back after a null check.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.security.GoogleSecurityHelper;
import de.mineto.app.components.security.SecurityHelper;

import javax.inject.Provider;

public final class SecurityModule_ProvideSecurityHelperFactory
    implements Factory<SecurityHelper> {
  private final SecurityModule module;

  private final Provider<GoogleSecurityHelper> implProvider;

  public SecurityModule_ProvideSecurityHelperFactory(
      SecurityModule module, Provider<GoogleSecurityHelper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SecurityHelper get() {
    return provideSecurityHelper(module, implProvider.get());
  }

  public static SecurityModule_ProvideSecurityHelperFactory create(
      SecurityModule module, Provider<GoogleSecurityHelper> implProvider) {
    return new SecurityModule_ProvideSecurityHelperFactory(module, implProvider);
  }

  public static SecurityHelper provideSecurityHelper(
      SecurityModule instance, GoogleSecurityHelper impl) {
    // Throws a NullPointerException when the module returns null for the given impl.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityHelper(impl));
  }
}
