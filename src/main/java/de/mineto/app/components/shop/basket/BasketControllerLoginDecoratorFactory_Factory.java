/*
 * Supplies BasketControllerLoginDecoratorFactory objects to Dagger. Each get() pulls the current
 * CurrentAuthProvider from the stored provider and passes it to the constructor through
 * newInstance.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;

import javax.inject.Provider;

public final class BasketControllerLoginDecoratorFactory_Factory
    implements Factory<BasketControllerLoginDecoratorFactory> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  public BasketControllerLoginDecoratorFactory_Factory(
      Provider<CurrentAuthProvider> currentAuthProvider) {
    this.currentAuthProvider = currentAuthProvider;
  }

  @Override
  public BasketControllerLoginDecoratorFactory get() {
    // A new decorator factory is created on every call. Any sharing of the auth provider depends
    // on how that provider is scoped.
    return newInstance(currentAuthProvider.get());
  }

  public static BasketControllerLoginDecoratorFactory_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider) {
    return new BasketControllerLoginDecoratorFactory_Factory(currentAuthProvider);
  }

  public static BasketControllerLoginDecoratorFactory newInstance(
      CurrentAuthProvider currentAuthProvider) {
    return new BasketControllerLoginDecoratorFactory(currentAuthProvider);
  }
}
