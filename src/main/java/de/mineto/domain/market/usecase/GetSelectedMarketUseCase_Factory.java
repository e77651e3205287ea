/*
 * Supplies GetSelectedMarketUseCase to Dagger with the same shape as the market-by-id factory: one
 * MarketRepository provider, stored at construction and resolved anew on every get().
 */
package de.mineto.domain.market.usecase;

import dagger.internal.Factory;

import de.mineto.domain.market.repository.MarketRepository;

import javax.inject.Provider;

public final class GetSelectedMarketUseCase_Factory implements Factory<GetSelectedMarketUseCase> {
  private final Provider<MarketRepository> repositoryProvider;

  public GetSelectedMarketUseCase_Factory(Provider<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedMarketUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedMarketUseCase_Factory create(
      Provider<MarketRepository> repositoryProvider) {
    return new GetSelectedMarketUseCase_Factory(repositoryProvider);
  }

  /**
   * Whether instances share one repository depends on what the provider returns; this method just
   * wraps the one it is given.
   */
  public static GetSelectedMarketUseCase newInstance(MarketRepository repository) {
    return new GetSelectedMarketUseCase(repository);
  }
}
