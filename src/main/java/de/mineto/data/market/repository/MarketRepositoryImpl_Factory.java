/*
 * Builds MarketRepositoryImpl for Dagger from a remote source, a local source and a
 * DataMarketMapper. MarketRemoteSource and MarketLocalSource are not imported, so they resolve to
 * types in this package. get() asks each provider for its current object and passes the three to
 * newInstance().
 */
package de.mineto.data.market.repository;

import dagger.internal.Factory;

import de.mineto.data.market.mapper.DataMarketMapper;

import javax.inject.Provider;

public final class MarketRepositoryImpl_Factory implements Factory<MarketRepositoryImpl> {
  private final Provider<MarketRemoteSource> remoteSourceProvider;

  private final Provider<MarketLocalSource> localSourceProvider;

  private final Provider<DataMarketMapper> mapperProvider;

  public MarketRepositoryImpl_Factory(Provider<MarketRemoteSource> remoteSourceProvider,
      Provider<MarketLocalSource> localSourceProvider, Provider<DataMarketMapper> mapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarketRepositoryImpl get() {
    // Calls the providers in the order remote, local, mapper; each call constructs a new
    // repository.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static MarketRepositoryImpl_Factory create(Provider<MarketRemoteSource> remoteSourceProvider,
      Provider<MarketLocalSource> localSourceProvider, Provider<DataMarketMapper> mapperProvider) {
    return new MarketRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider, mapperProvider);
  }

  /**
   * Direct construction path; parameters must stay in the MarketRepositoryImpl constructor order:
   * remote source, local source, mapper.
   */
  public static MarketRepositoryImpl newInstance(MarketRemoteSource remoteSource,
      MarketLocalSource localSource, DataMarketMapper mapper) {
    return new MarketRepositoryImpl(remoteSource, localSource, mapper);
  }
}
