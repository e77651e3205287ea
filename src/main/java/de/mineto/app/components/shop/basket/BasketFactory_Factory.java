/*
 * Supplies BasketFactory objects to Dagger. Each get() takes a ProductFactory from the stored
 * provider and passes it to newInstance, which calls the BasketFactory constructor.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;

import de.mineto.app.models.ProductFactory;

import javax.inject.Provider;

public final class BasketFactory_Factory implements Factory<BasketFactory> {
  private final Provider<ProductFactory> productFactoryProvider;

  public BasketFactory_Factory(Provider<ProductFactory> productFactoryProvider) {
    this.productFactoryProvider = productFactoryProvider;
  }

  @Override
  public BasketFactory get() {
    // No instance is kept, so each call returns a new BasketFactory around whatever ProductFactory
    // the provider yields.
    return newInstance(productFactoryProvider.get());
  }

  public static BasketFactory_Factory create(Provider<ProductFactory> productFactoryProvider) {
    return new BasketFactory_Factory(productFactoryProvider);
  }

  public static BasketFactory newInstance(ProductFactory productFactory) {
    return new BasketFactory(productFactory);
  }
}
