/*
 * Supplies the DataOrderDetailRemote binding: get() takes a DataOrderDetailRemoteImpl from its
 * provider and hands it to OrderDetailModule.provideOrderDetailRemote, returning whatever that
 * method gives back.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.order.history.detail.DataOrderDetailRemoteImpl;
import de.mineto.data.order.history.detail.DataOrderDetailRemote;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailRemoteFactory implements Factory<DataOrderDetailRemote> {
  private final OrderDetailModule module;

  private final Provider<DataOrderDetailRemoteImpl> remoteProvider;

  public OrderDetailModule_ProvideOrderDetailRemoteFactory(OrderDetailModule module,
      Provider<DataOrderDetailRemoteImpl> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DataOrderDetailRemote get() {
    // No result is kept between calls, so each get() repeats both the provider lookup and the
    // module call.
    return provideOrderDetailRemote(module, remoteProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailRemoteFactory create(OrderDetailModule module,
      Provider<DataOrderDetailRemoteImpl> remoteProvider) {
    return new OrderDetailModule_ProvideOrderDetailRemoteFactory(module, remoteProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module becomes a
   * NullPointerException here instead of a null dependency.
   */
  public static DataOrderDetailRemote provideOrderDetailRemote(OrderDetailModule instance,
      DataOrderDetailRemoteImpl remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailRemote(remote));
  }
}
