/*
 * Makes MobileApiModule's CouponingApi binding injectable: each get() obtains a MobileApiProvider
 * and forwards it through the static provideCouponingApi to the module.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideCouponingApiFactory implements Factory<CouponingApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  /**
   * The constructor only keeps the module and the provider; no lookup happens until get().
   */
  public MobileApiModule_ProvideCouponingApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public CouponingApi get() {
    return provideCouponingApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideCouponingApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideCouponingApiFactory(module, mobileApiProvider);
  }

  public static CouponingApi provideCouponingApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // Returns the module's CouponingApi unchanged when it is non-null; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCouponingApi(mobileApiProvider));
  }
}
