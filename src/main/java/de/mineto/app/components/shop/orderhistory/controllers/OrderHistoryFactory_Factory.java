/*
 * Dagger Factory for OrderHistoryFactory with one dependency. Each get asks the BasketFactory
 * provider for a value and returns a new OrderHistoryFactory.
 */
package de.mineto.app.components.shop.orderhistory.controllers;

import dagger.internal.Factory;

import de.mineto.app.components.shop.basket.BasketFactory;

import javax.inject.Provider;

public final class OrderHistoryFactory_Factory implements Factory<OrderHistoryFactory> {
  private final Provider<BasketFactory> basketFactoryProvider;

  public OrderHistoryFactory_Factory(Provider<BasketFactory> basketFactoryProvider) {
    this.basketFactoryProvider = basketFactoryProvider;
  }

  @Override
  public OrderHistoryFactory get() {
    return newInstance(basketFactoryProvider.get());
  }

  public static OrderHistoryFactory_Factory create(Provider<BasketFactory> basketFactoryProvider) {
    return new OrderHistoryFactory_Factory(basketFactoryProvider);
  }

  /**
   * Builds the object directly from an existing BasketFactory, without going through a provider.
   */
  public static OrderHistoryFactory newInstance(BasketFactory basketFactory) {
    return new OrderHistoryFactory(basketFactory);
  }
}
