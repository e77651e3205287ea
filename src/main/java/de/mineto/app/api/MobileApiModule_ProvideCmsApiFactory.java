/*
 * Exposes the module's CmsApi binding: get() resolves a MobileApiProvider, and provideCmsApi
 * passes it to MobileApiModule.provideCmsApi.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.CmsApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideCmsApiFactory implements Factory<CmsApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideCmsApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public CmsApi get() {
    // Nothing is cached, so each get() repeats the provider lookup and the module call.
    return provideCmsApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideCmsApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideCmsApiFactory(module, mobileApiProvider);
  }

  public static CmsApi provideCmsApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // Wrapping the module call in checkNotNullFromProvides means a null CmsApi surfaces
    // immediately as NullPointerException, not later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsApi(mobileApiProvider));
  }
}
