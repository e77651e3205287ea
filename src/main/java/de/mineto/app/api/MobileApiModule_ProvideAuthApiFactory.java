/*
 * Provides AuthApi by delegating to MobileApiModule.provideAuthApi with a MobileApiProvider
 * resolved on each get() call; the module instance and provider are fixed at construction.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.AuthApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideAuthApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideAuthApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideAuthApiFactory(module, mobileApiProvider);
  }

  public static AuthApi provideAuthApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // The null check turns a null AuthApi from the module into an immediate NullPointerException
    // at the point of injection.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthApi(mobileApiProvider));
  }
}
