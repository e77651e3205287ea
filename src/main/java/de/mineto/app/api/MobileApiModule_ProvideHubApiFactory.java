/*
 * Supplies HubApi by pulling a MobileApiProvider from its provider and passing it to
 * MobileApiModule.provideHubApi. Nothing is cached: get resolves the provider and calls the module
 * on every call. The static provide method can run without a factory instance and turns a null
 * result into a NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.hub.HubApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideHubApiFactory implements Factory<HubApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideHubApiFactory(MobileApiModule module,
                                              Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public HubApi get() {
    // The provider is queried here rather than in the constructor, so building the factory creates
    // no MobileApiProvider.
    return provideHubApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideHubApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideHubApiFactory(module, mobileApiProvider);
  }

  public static HubApi provideHubApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHubApi(mobileApiProvider));
  }
}
