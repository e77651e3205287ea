/*
 * Exposes MobileApiModule's AddressApi binding as a Factory: get() fetches a MobileApiProvider,
 * then the static provideAddressApi hands it to the module's method and returns the result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideAddressApiFactory implements Factory<AddressApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideAddressApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public AddressApi get() {
    return provideAddressApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideAddressApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideAddressApiFactory(module, mobileApiProvider);
  }

  public static AddressApi provideAddressApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null AddressApi.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddressApi(mobileApiProvider));
  }
}
