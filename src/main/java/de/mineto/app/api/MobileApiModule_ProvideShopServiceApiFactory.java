/*
 * Supplies a ShopServiceApi, declared in another package, to the Dagger graph by resolving a
 * MobileApiProvider and passing it to the module's provideShopServiceApi method; a null result is
 * rejected.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shop.service.ShopServiceApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideShopServiceApiFactory
    implements Factory<ShopServiceApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideShopServiceApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Fetches the MobileApiProvider on every call and delegates to the static method, keeping
   * nothing cached.
   */
  @Override
  public ShopServiceApi get() {
    return provideShopServiceApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideShopServiceApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideShopServiceApiFactory(module, mobileApiProvider);
  }

  /**
   * A null from the module raises NullPointerException here, so callers never receive null.
   */
  public static ShopServiceApi provideShopServiceApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopServiceApi(mobileApiProvider));
  }
}
