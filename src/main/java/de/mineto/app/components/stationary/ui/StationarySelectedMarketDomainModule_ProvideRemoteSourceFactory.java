/*
 * Supplies the MarketRemoteSource binding by taking a MarketRemoteSourceImpl from sourceProvider
 * and passing it through the module's provideRemoteSource.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.market.MarketRemoteSourceImpl;
import de.mineto.data.market.repository.MarketRemoteSource;

import javax.inject.Provider;

public final class StationarySelectedMarketDomainModule_ProvideRemoteSourceFactory implements Factory<MarketRemoteSource> {
  private final StationarySelectedMarketDomainModule module;

  private final Provider<MarketRemoteSourceImpl> sourceProvider;

  public StationarySelectedMarketDomainModule_ProvideRemoteSourceFactory(
      StationarySelectedMarketDomainModule module, Provider<MarketRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Fetches from sourceProvider and calls the module on every call, with no caching, so whether
   * instances are shared depends on the provider's binding.
   */
  @Override
  public MarketRemoteSource get() {
    return provideRemoteSource(module, sourceProvider.get());
  }

  public static StationarySelectedMarketDomainModule_ProvideRemoteSourceFactory create(
      StationarySelectedMarketDomainModule module, Provider<MarketRemoteSourceImpl> sourceProvider) {
    return new StationarySelectedMarketDomainModule_ProvideRemoteSourceFactory(module, sourceProvider);
  }

  /**
   * Static so a caller holding a module and a source can get the checked result without a factory.
   * A null return from the module becomes a NullPointerException here.
   */
  public static MarketRemoteSource provideRemoteSource(
      StationarySelectedMarketDomainModule instance, MarketRemoteSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(source));
  }
}
