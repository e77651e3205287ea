/*
 * Supplies the MarketLocalSource binding. get asks sourceProvider for a MarketLocalSourceImpl and
 * hands it to the module's provideMarketLocalSource, then returns that method's result.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.market.MarketLocalSourceImpl;
import de.mineto.data.market.repository.MarketLocalSource;

import javax.inject.Provider;

public final class StationarySelectedMarketDomainModule_ProvideMarketLocalSourceFactory implements Factory<MarketLocalSource> {
  private final StationarySelectedMarketDomainModule module;

  private final Provider<MarketLocalSourceImpl> sourceProvider;

  public StationarySelectedMarketDomainModule_ProvideMarketLocalSourceFactory(
      StationarySelectedMarketDomainModule module, Provider<MarketLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Nothing is cached. Every call fetches again from sourceProvider and calls the module again, so
   * any reuse of instances comes from the provider or the module.
   */
  @Override
  public MarketLocalSource get() {
    return provideMarketLocalSource(module, sourceProvider.get());
  }

  public static StationarySelectedMarketDomainModule_ProvideMarketLocalSourceFactory create(
      StationarySelectedMarketDomainModule module,
      Provider<MarketLocalSourceImpl> sourceProvider) {
    return new StationarySelectedMarketDomainModule_ProvideMarketLocalSourceFactory(module, sourceProvider);
  }

  /**
   * Uses Dagger's Preconditions to throw a NullPointerException when the module returns null, so
   * callers never receive a null MarketLocalSource.
   */
  public static MarketLocalSource provideMarketLocalSource(
      StationarySelectedMarketDomainModule instance, MarketLocalSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketLocalSource(source));
  }
}
