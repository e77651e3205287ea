/*
 * Builds a MarketRemoteSourceImpl from a MarketApi and an ApiMarketMapper, each taken from its own
 * Provider. create and the constructor only store the two providers, and get queries them later.
 */
package de.mineto.api.market;

import dagger.internal.Factory;

import de.mineto.api.market.mapper.ApiMarketMapper;

import javax.inject.Provider;

public final class MarketRemoteSourceImpl_Factory implements Factory<MarketRemoteSourceImpl> {
  private final Provider<MarketApi> apiProvider;

  private final Provider<ApiMarketMapper> mapperProvider;

  public MarketRemoteSourceImpl_Factory(Provider<MarketApi> apiProvider,
      Provider<ApiMarketMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarketRemoteSourceImpl get() {
    // Each call asks both providers for a value, api first and mapper second, and returns a new
    // remote source.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static MarketRemoteSourceImpl_Factory create(Provider<MarketApi> apiProvider,
      Provider<ApiMarketMapper> mapperProvider) {
    return new MarketRemoteSourceImpl_Factory(apiProvider, mapperProvider);
  }

  /**
   * Lets callers skip the providers and pass instances they already hold.
   */
  public static MarketRemoteSourceImpl newInstance(MarketApi api, ApiMarketMapper mapper) {
    return new MarketRemoteSourceImpl(api, mapper);
  }
}
