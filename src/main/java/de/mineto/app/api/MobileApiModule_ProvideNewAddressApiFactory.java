/*
 * Supplies the new AddressApi by fetching a MobileApiProvider on each get and passing it to
 * MobileApiModule.provideNewAddressApi. The static provide method can run without a factory
 * instance, and it throws NullPointerException if the module returns null.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fully qualified de.mineto.api.address.AddressApi pins this binding to that package, whatever
 * other AddressApi names are in scope.
 */
public final class MobileApiModule_ProvideNewAddressApiFactory implements Factory<de.mineto.api.address.AddressApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideNewAddressApiFactory(MobileApiModule module,
                                                     Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public de.mineto.api.address.AddressApi get() {
    // The provider is resolved at call time, so each get may receive a different MobileApiProvider
    // if its provider yields new instances.
    return provideNewAddressApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideNewAddressApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideNewAddressApiFactory(module, mobileApiProvider);
  }

  public static de.mineto.api.address.AddressApi provideNewAddressApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewAddressApi(mobileApiProvider));
  }
}
