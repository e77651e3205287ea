/*
 * Supplies OrderHistoryApi by passing a MobileApiProvider to MobileApiModule.provideNewOrderApi;
 * the factory is keyed on the returned type, not on the method name. get resolves the provider and
 * calls the module on every call. The static provide method rejects a null result with
 * NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.order.history.OrderHistoryApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideNewOrderApiFactory implements Factory<OrderHistoryApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideNewOrderApiFactory(MobileApiModule module,
                                                   Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public OrderHistoryApi get() {
    // Each call yields whatever the module builds; this class keeps no instance.
    return provideNewOrderApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideNewOrderApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideNewOrderApiFactory(module, mobileApiProvider);
  }

  public static OrderHistoryApi provideNewOrderApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewOrderApi(mobileApiProvider));
  }
}
