/*
 * Dagger factory for CancelOrderDetailUseCase: each get() call asks the repository provider again
 * and passes the result to newInstance, so a new use case is built every time.
 */
package de.mineto.domain.order.detail.usecase;

import dagger.internal.Factory;

import de.mineto.domain.order.detail.repository.OrderDetailRepository;

import javax.inject.Provider;

public final class CancelOrderDetailUseCase_Factory implements Factory<CancelOrderDetailUseCase> {
  private final Provider<OrderDetailRepository> repositoryProvider;

  public CancelOrderDetailUseCase_Factory(Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrderDetailUseCase_Factory create(Provider<OrderDetailRepository> repositoryProvider) {
    return new CancelOrderDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Also usable without any provider, when a repository is already at hand.
   */
  public static CancelOrderDetailUseCase newInstance(OrderDetailRepository repository) {
    return new CancelOrderDetailUseCase(repository);
  }
}
