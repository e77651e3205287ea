/*
 * Supplies the MarketRepository binding: get pulls a MarketRepositoryImpl from repositoryProvider
 * and passes it to the module's provideRepository, whose result is returned.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.market.repository.MarketRepositoryImpl;
import de.mineto.domain.market.repository.MarketRepository;

import javax.inject.Provider;

public final class StationarySelectedMarketDomainModule_ProvideRepositoryFactory implements Factory<MarketRepository> {
  private final StationarySelectedMarketDomainModule module;

  private final Provider<MarketRepositoryImpl> repositoryProvider;

  public StationarySelectedMarketDomainModule_ProvideRepositoryFactory(
      StationarySelectedMarketDomainModule module,
      Provider<MarketRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs the whole chain on every call, so the repository is shared across calls only if
   * repositoryProvider or the module keeps one.
   */
  @Override
  public MarketRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static StationarySelectedMarketDomainModule_ProvideRepositoryFactory create(
      StationarySelectedMarketDomainModule module,
      Provider<MarketRepositoryImpl> repositoryProvider) {
    return new StationarySelectedMarketDomainModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Any null from the module is rejected by Preconditions.checkNotNullFromProvides with a
   * NullPointerException, so every MarketRepository returned is non-null.
   */
  public static MarketRepository provideRepository(StationarySelectedMarketDomainModule instance,
      MarketRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
