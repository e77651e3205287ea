/*
 * Supplies BasketObserverFactory objects to Dagger. Each get() takes SnackUtils from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;

import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class BasketObserverFactory_Factory implements Factory<BasketObserverFactory> {
  private final Provider<SnackUtils> snackUtilsProvider;

  public BasketObserverFactory_Factory(Provider<SnackUtils> snackUtilsProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
  }

  @Override
  public BasketObserverFactory get() {
    // A new observer factory is created on each call, bound to whatever SnackUtils the provider
    // returns.
    return newInstance(snackUtilsProvider.get());
  }

  public static BasketObserverFactory_Factory create(Provider<SnackUtils> snackUtilsProvider) {
    return new BasketObserverFactory_Factory(snackUtilsProvider);
  }

  public static BasketObserverFactory newInstance(SnackUtils snackUtils) {
    return new BasketObserverFactory(snackUtils);
  }
}
