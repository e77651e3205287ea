/*
 * Binds the domain-level OrderDetailRepository by passing the data-level DataOrderDetailRepository
 * taken from its provider through OrderDetailModule.provideOrderDetailRepository.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.order.history.detail.DataOrderDetailRepository;
import de.mineto.domain.order.detail.repository.OrderDetailRepository;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailRepositoryFactory implements Factory<OrderDetailRepository> {
  private final OrderDetailModule module;

  private final Provider<DataOrderDetailRepository> repositoryProvider;

  public OrderDetailModule_ProvideOrderDetailRepositoryFactory(OrderDetailModule module,
      Provider<DataOrderDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailRepository get() {
    // The provider is read only when get() is called, not at construction, and every call reads it
    // again.
    return provideOrderDetailRepository(module, repositoryProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailRepositoryFactory create(
      OrderDetailModule module, Provider<DataOrderDetailRepository> repositoryProvider) {
    return new OrderDetailModule_ProvideOrderDetailRepositoryFactory(module, repositoryProvider);
  }

  public static OrderDetailRepository provideOrderDetailRepository(OrderDetailModule instance,
      DataOrderDetailRepository repository) {
    // A null return from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides, so a null repository never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailRepository(repository));
  }
}
