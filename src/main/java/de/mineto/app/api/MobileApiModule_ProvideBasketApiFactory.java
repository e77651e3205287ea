/*
 * Supplies BasketApi to the graph: get() resolves a MobileApiProvider, and the static
 * provideBasketApi passes it to the module method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideBasketApiFactory implements Factory<BasketApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideBasketApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public BasketApi get() {
    // The MobileApiProvider is looked up again on every call; this factory holds no result.
    return provideBasketApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideBasketApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideBasketApiFactory(module, mobileApiProvider);
  }

  public static BasketApi provideBasketApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketApi(mobileApiProvider));
  }
}
