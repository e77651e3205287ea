/*
 * Builds OfferRepositoryImpl for Dagger from a StationaryMarketProvider, an OfferRemoteSource and
 * a DataOfferMapper. The market type comes from the domain.market package, while OfferRemoteSource
 * is not imported and resolves to this package. get() fetches all three from their Providers and
 * passes them to newInstance().
 */
package de.mineto.data.offer.repository;

import dagger.internal.Factory;

import de.mineto.data.offer.mapper.DataOfferMapper;
import de.mineto.domain.market.StationaryMarketProvider;

import javax.inject.Provider;

public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  /**
   * A Provider of the StationaryMarketProvider type, not the market itself; the market object is
   * obtained only when get() runs.
   */
  private final Provider<StationaryMarketProvider> marketProvider;

  private final Provider<OfferRemoteSource> remoteSourceProvider;

  private final Provider<DataOfferMapper> mapperProvider;

  public OfferRepositoryImpl_Factory(Provider<StationaryMarketProvider> marketProvider,
      Provider<OfferRemoteSource> remoteSourceProvider,
      Provider<DataOfferMapper> mapperProvider) {
    this.marketProvider = marketProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    // Resolves market, remote source and mapper in that order, and builds a new repository per
    // call.
    return newInstance(marketProvider.get(), remoteSourceProvider.get(), mapperProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(
      Provider<StationaryMarketProvider> marketProvider,
      Provider<OfferRemoteSource> remoteSourceProvider,
      Provider<DataOfferMapper> mapperProvider) {
    // A new factory each call; none is shared.
    return new OfferRepositoryImpl_Factory(marketProvider, remoteSourceProvider, mapperProvider);
  }

  /**
   * Constructor order is market, remote source, mapper; keep it in step with OfferRepositoryImpl.
   */
  public static OfferRepositoryImpl newInstance(StationaryMarketProvider market,
      OfferRemoteSource remoteSource, DataOfferMapper mapper) {
    return new OfferRepositoryImpl(market, remoteSource, mapper);
  }
}
