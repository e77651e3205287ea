/*
 * Supplies ProductApi by fetching a MobileApiProvider and passing it to
 * MobileApiModule.provideNewProductApi. get repeats both steps on every call, so this class holds
 * no ProductApi of its own. The static provide method turns a null module result into a
 * NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.product.ProductApi;

import javax.inject.Provider;

/**
 * Supplies de.mineto.api.product.ProductApi, separate from the endpoint LegacyProductApi. Both
 * bindings exist side by side.
 */
public final class MobileApiModule_ProvideNewProductApiFactory implements Factory<ProductApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideNewProductApiFactory(MobileApiModule module,
                                                     Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public ProductApi get() {
    // Resolving here rather than in the constructor defers building the MobileApiProvider until a
    // ProductApi is first requested.
    return provideNewProductApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideNewProductApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideNewProductApiFactory(module, mobileApiProvider);
  }

  public static ProductApi provideNewProductApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewProductApi(mobileApiProvider));
  }
}
