/*
 * Dagger factory for GetOrderDetailUseCase; get() pulls the repository from its provider at call
 * time, not at construction, and builds a new use case each time through newInstance.
 */
package de.mineto.domain.order.detail.usecase;

import dagger.internal.Factory;

import de.mineto.domain.order.detail.repository.OrderDetailRepository;

import javax.inject.Provider;

public final class GetOrderDetailUseCase_Factory implements Factory<GetOrderDetailUseCase> {
  private final Provider<OrderDetailRepository> repositoryProvider;

  public GetOrderDetailUseCase_Factory(Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is resolved until get().
   */
  public static GetOrderDetailUseCase_Factory create(Provider<OrderDetailRepository> repositoryProvider) {
    return new GetOrderDetailUseCase_Factory(repositoryProvider);
  }

  public static GetOrderDetailUseCase newInstance(OrderDetailRepository repository) {
    return new GetOrderDetailUseCase(repository);
  }
}
