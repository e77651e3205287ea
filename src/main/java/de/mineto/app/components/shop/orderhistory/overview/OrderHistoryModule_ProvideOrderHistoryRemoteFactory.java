/*
 * Turns an OrderHistoryRemoteImpl from its provider into the OrderHistoryRemote interface by
 * calling the module's provideOrderHistoryRemote; the component uses it to feed the repository.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.order.history.OrderHistoryRemoteImpl;
import de.mineto.data.order.history.repository.OrderHistoryRemote;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvideOrderHistoryRemoteFactory implements Factory<OrderHistoryRemote> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryRemoteImpl> remoteProvider;

  public OrderHistoryModule_ProvideOrderHistoryRemoteFactory(OrderHistoryModule module,
      Provider<OrderHistoryRemoteImpl> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public OrderHistoryRemote get() {
    // Every call resolves a new remote from the provider before delegating to the module, and no
    // result is kept.
    return provideOrderHistoryRemote(module, remoteProvider.get());
  }

  public static OrderHistoryModule_ProvideOrderHistoryRemoteFactory create(
      OrderHistoryModule module, Provider<OrderHistoryRemoteImpl> remoteProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryRemoteFactory(module, remoteProvider);
  }

  public static OrderHistoryRemote provideOrderHistoryRemote(OrderHistoryModule instance,
      OrderHistoryRemoteImpl remote) {
    // A null from the module method is turned into an exception here rather than passed down to
    // the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryRemote(remote));
  }
}
