/*
 * Supplies FavoritesApi by chaining two steps in get(): resolve a MobileApiProvider, then pass it
 * through provideFavoritesApi to MobileApiModule.provideFavoritesApi.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.FavoritesApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideFavoritesApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    // Holds only references; the module and the provider are first used in get().
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public FavoritesApi get() {
    return provideFavoritesApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideFavoritesApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideFavoritesApiFactory(module, mobileApiProvider);
  }

  public static FavoritesApi provideFavoritesApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // A null FavoritesApi from the module throws NullPointerException here; otherwise the module's
    // object is returned as is, with no caching in this factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFavoritesApi(mobileApiProvider));
  }
}
