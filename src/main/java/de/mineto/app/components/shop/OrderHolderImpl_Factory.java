/*
 * Builds OrderHolderImpl objects for Dagger from the selected-shop service provider and the shop
 * event bus, both fetched through providers.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHolderImpl_Factory implements Factory<OrderHolderImpl> {
  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  public OrderHolderImpl_Factory(
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<ShopEventBus> shopEventBusProvider) {
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.shopEventBusProvider = shopEventBusProvider;
  }

  /**
   * Fetches the shop service provider before the event bus on every call. Whether several order
   * holders share one bus depends on how ShopEventBus is bound, because ShopEventBus_Factory makes
   * a new bus on each get.
   */
  @Override
  public OrderHolderImpl get() {
    return newInstance(selectedShopServiceProvider.get(), shopEventBusProvider.get());
  }

  public static OrderHolderImpl_Factory create(
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<ShopEventBus> shopEventBusProvider) {
    return new OrderHolderImpl_Factory(selectedShopServiceProvider, shopEventBusProvider);
  }

  public static OrderHolderImpl newInstance(
      SelectedShopServiceProvider selectedShopServiceProvider, ShopEventBus shopEventBus) {
    return new OrderHolderImpl(selectedShopServiceProvider, shopEventBus);
  }
}
