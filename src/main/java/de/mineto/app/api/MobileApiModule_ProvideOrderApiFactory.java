/*
 * Supplies the endpoint OrderApi by pulling a MobileApiProvider from its provider and passing it
 * to MobileApiModule.provideOrderApi. Each get repeats this, with no caching in the factory. The
 * static provide method rejects a null module result with NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.OrderApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideOrderApiFactory(MobileApiModule module,
                                                Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public OrderApi get() {
    // Resolved at call time, so each OrderApi is built from the MobileApiProvider current at that
    // call.
    return provideOrderApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideOrderApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideOrderApiFactory(module, mobileApiProvider);
  }

  public static OrderApi provideOrderApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(mobileApiProvider));
  }
}
