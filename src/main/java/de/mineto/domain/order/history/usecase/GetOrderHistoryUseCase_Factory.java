/*
 * Dagger factory for GetOrderHistoryUseCase that resolves the repository lazily: the provider is
 * read only inside get(), and each call yields a new use case.
 */
package de.mineto.domain.order.history.usecase;

import dagger.internal.Factory;

import de.mineto.domain.order.history.repository.OrderHistoryRepository;

import javax.inject.Provider;

public final class GetOrderHistoryUseCase_Factory implements Factory<GetOrderHistoryUseCase> {
  private final Provider<OrderHistoryRepository> repositoryProvider;

  public GetOrderHistoryUseCase_Factory(Provider<OrderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderHistoryUseCase_Factory create(Provider<OrderHistoryRepository> repositoryProvider) {
    return new GetOrderHistoryUseCase_Factory(repositoryProvider);
  }

  /**
   * Shared by get() and by direct callers, so construction happens in one place.
   */
  public static GetOrderHistoryUseCase newInstance(OrderHistoryRepository repository) {
    return new GetOrderHistoryUseCase(repository);
  }
}
