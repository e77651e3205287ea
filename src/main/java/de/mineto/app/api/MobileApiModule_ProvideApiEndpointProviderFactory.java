/*
 * Binds the ApiEndpointProvider interface through MobileApiModule: get() asks the provider for an
 * ApiEndpointProviderImpl and passes it to the module's provideApiEndpointProvider, whose result
 * is returned.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideApiEndpointProviderFactory implements Factory<ApiEndpointProvider> {
  private final MobileApiModule module;

  private final Provider<ApiEndpointProviderImpl> apiEndpointProvider;

  public MobileApiModule_ProvideApiEndpointProviderFactory(MobileApiModule module,
      Provider<ApiEndpointProviderImpl> apiEndpointProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  @Override
  public ApiEndpointProvider get() {
    // The implementation is resolved again on every get(); this class caches nothing.
    return provideApiEndpointProvider(module, apiEndpointProvider.get());
  }

  public static MobileApiModule_ProvideApiEndpointProviderFactory create(MobileApiModule module,
      Provider<ApiEndpointProviderImpl> apiEndpointProvider) {
    return new MobileApiModule_ProvideApiEndpointProviderFactory(module, apiEndpointProvider);
  }

  public static ApiEndpointProvider provideApiEndpointProvider(MobileApiModule instance,
      ApiEndpointProviderImpl apiEndpointProvider) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency passed further down.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApiEndpointProvider(apiEndpointProvider));
  }
}
