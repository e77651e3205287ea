/*
 * Builds OrderModificationController instances from three injected providers. get pulls one object
 * from each provider on every call and hands them to newInstance, which calls the controller's
 * constructor. create and the public constructor only store the providers, so nothing is resolved
 * until get runs.
 */
package de.mineto.app.components.shop.orderhistory.modification.controllers;

import dagger.internal.Factory;

import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryController;

import javax.inject.Provider;

public final class OrderModificationController_Factory implements Factory<OrderModificationController> {
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<OrderHistoryController> orderHistoryControllerProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  public OrderModificationController_Factory(
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<OrderHistoryController> orderHistoryControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider) {
    this.basketControllerProvider = basketControllerProvider;
    this.orderHistoryControllerProvider = orderHistoryControllerProvider;
    this.orderHolderProvider = orderHolderProvider;
  }

  @Override
  public OrderModificationController get() {
    // Each call asks all three providers again. Whether the controller shares its basket, history
    // and holder objects with other callers therefore depends on how those providers are scoped,
    // not on this factory.
    return newInstance(basketControllerProvider.get(), orderHistoryControllerProvider.get(), orderHolderProvider.get());
  }

  public static OrderModificationController_Factory create(
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<OrderHistoryController> orderHistoryControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider) {
    return new OrderModificationController_Factory(basketControllerProvider, orderHistoryControllerProvider, orderHolderProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the three dependencies;
   * get funnels through it.
   */
  public static OrderModificationController newInstance(BasketControllerProvider basketController, OrderHistoryController orderHistoryController, MutableOrderHolder orderHolder) {
    return new OrderModificationController(basketController, orderHistoryController, orderHolder);
  }
}
