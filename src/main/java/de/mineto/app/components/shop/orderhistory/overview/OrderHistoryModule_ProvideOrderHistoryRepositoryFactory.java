/*
 * Exposes the repository to the use case layer: get takes an OrderHistoryRepositoryImpl from its
 * provider and lets OrderHistoryModule.provideOrderHistoryRepository return it as an
 * OrderHistoryRepository. Like the other module factories here, it stores the module and provider
 * and does no work until get.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.order.history.repository.OrderHistoryRepositoryImpl;
import de.mineto.domain.order.history.repository.OrderHistoryRepository;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvideOrderHistoryRepositoryFactory implements Factory<OrderHistoryRepository> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryRepositoryImpl> repositoryProvider;

  public OrderHistoryModule_ProvideOrderHistoryRepositoryFactory(OrderHistoryModule module,
      Provider<OrderHistoryRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // A new repository comes from the provider on each call, since nothing here caches it.
    return provideOrderHistoryRepository(module, repositoryProvider.get());
  }

  public static OrderHistoryModule_ProvideOrderHistoryRepositoryFactory create(
      OrderHistoryModule module, Provider<OrderHistoryRepositoryImpl> repositoryProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryRepositoryFactory(module, repositoryProvider);
  }

  public static OrderHistoryRepository provideOrderHistoryRepository(OrderHistoryModule instance,
      OrderHistoryRepositoryImpl repository) {
    // A null from the module fails fast here instead of surfacing later inside the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryRepository(repository));
  }
}
