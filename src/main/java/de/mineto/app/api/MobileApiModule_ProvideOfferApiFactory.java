/*
 * Supplies OfferApi by fetching a MobileApiProvider and handing it to
 * MobileApiModule.provideOfferApi. get does both steps on every call and stores nothing. The
 * static provide method turns a null result from the module into a NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.offer.OfferApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideOfferApiFactory implements Factory<OfferApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideOfferApiFactory(MobileApiModule module,
                                                Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public OfferApi get() {
    // The provider is queried only here, so constructing the factory does no work.
    return provideOfferApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideOfferApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideOfferApiFactory(module, mobileApiProvider);
  }

  public static OfferApi provideOfferApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferApi(mobileApiProvider));
  }
}
