/*
 * Supplies the endpoint MarketApi by pulling a MobileApiProvider from its provider and passing it
 * to MobileApiModule.provideMarketApi. get repeats this on every call without caching, and the
 * static provide method rejects a null result with NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.MarketApi;

import javax.inject.Provider;

/**
 * Supplies de.mineto.app.api.endpoint.MarketApi. A same-named de.mineto.api.market.MarketApi comes
 * from the new market factory, so the import at each injection site decides which one is used.
 */
public final class MobileApiModule_ProvideMarketApiFactory implements Factory<MarketApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideMarketApiFactory(MobileApiModule module,
                                                 Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public MarketApi get() {
    // The provider is queried here, not in the constructor, so creating the factory does not build
    // a MobileApiProvider.
    return provideMarketApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideMarketApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideMarketApiFactory(module, mobileApiProvider);
  }

  public static MarketApi provideMarketApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketApi(mobileApiProvider));
  }
}
