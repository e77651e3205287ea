/*
 * Supplies OrderHistoryDetailApi by fetching a MobileApiProvider and passing it to
 * MobileApiModule.provideOrderHistoryDetailApi. get resolves the provider and calls the module on
 * every call, keeping no instance between calls. The static provide method can run without a
 * factory instance and throws NullPointerException if the module returns null.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.order.history.detail.OrderHistoryDetailApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideOrderHistoryDetailApiFactory implements Factory<OrderHistoryDetailApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideOrderHistoryDetailApiFactory(MobileApiModule module,
                                                             Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public OrderHistoryDetailApi get() {
    // The provider is queried here, not in the constructor, so no MobileApiProvider is built until
    // an OrderHistoryDetailApi is requested.
    return provideOrderHistoryDetailApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideOrderHistoryDetailApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideOrderHistoryDetailApiFactory(module, mobileApiProvider);
  }

  public static OrderHistoryDetailApi provideOrderHistoryDetailApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryDetailApi(mobileApiProvider));
  }
}
