/*
 * Resolves BenefitsApi through MobileApiModule: the constructor stores the module and a source of
 * MobileApiProvider, get() pulls a MobileApiProvider, and provideBenefitsApi forwards it to the
 * module method.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.data.benefits.remote.BenefitsApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideBenefitsApiFactory implements Factory<BenefitsApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideBenefitsApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public BenefitsApi get() {
    return provideBenefitsApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideBenefitsApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideBenefitsApiFactory(module, mobileApiProvider);
  }

  public static BenefitsApi provideBenefitsApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // Static, so a caller holding a module and a MobileApiProvider can obtain a BenefitsApi
    // without a factory object; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBenefitsApi(mobileApiProvider));
  }
}
