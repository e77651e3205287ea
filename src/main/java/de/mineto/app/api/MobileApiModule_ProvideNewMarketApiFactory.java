/*
 * Supplies the new MarketApi by fetching a MobileApiProvider on each get and handing it to
 * MobileApiModule.provideNewMarketApi. No result is stored. The static provide method can run
 * without a factory instance, and it turns a null module result into a NullPointerException.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.market.MarketApi;

import javax.inject.Provider;

/**
 * Supplies de.mineto.api.market.MarketApi, not the endpoint MarketApi from the other market factory.
 * The two types must not be swapped at injection sites.
 */
public final class MobileApiModule_ProvideNewMarketApiFactory implements Factory<MarketApi> {
  private final MobileApiModule module;

  /**
   * Kept unresolved so that constructing the factory stays cheap; get asks it for a value every
   * time.
   */
  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideNewMarketApiFactory(MobileApiModule module,
                                                    Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public MarketApi get() {
    return provideNewMarketApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideNewMarketApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideNewMarketApiFactory(module, mobileApiProvider);
  }

  public static MarketApi provideNewMarketApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewMarketApi(mobileApiProvider));
  }
}
