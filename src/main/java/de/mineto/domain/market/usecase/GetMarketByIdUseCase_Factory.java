/*
 * Supplies GetMarketByIdUseCase to Dagger from a MarketRepository provider. It resolves the
 * provider on each get() call and passes the repository through newInstance to the constructor.
 */
package de.mineto.domain.market.usecase;

import dagger.internal.Factory;

import de.mineto.domain.market.repository.MarketRepository;

import javax.inject.Provider;

public final class GetMarketByIdUseCase_Factory implements Factory<GetMarketByIdUseCase> {
  private final Provider<MarketRepository> repositoryProvider;

  public GetMarketByIdUseCase_Factory(Provider<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketByIdUseCase_Factory create(
      Provider<MarketRepository> repositoryProvider) {
    return new GetMarketByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from an already resolved repository.
   */
  public static GetMarketByIdUseCase newInstance(MarketRepository repository) {
    return new GetMarketByIdUseCase(repository);
  }
}
