/*
 * Supplies NetworkChangeBroadcastReceiver objects to Dagger. Each get() takes a
 * BasketControllerProvider from the stored provider and passes it to the receiver's constructor
 * through newInstance.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkChangeBroadcastReceiver_Factory
    implements Factory<NetworkChangeBroadcastReceiver> {
  private final Provider<BasketControllerProvider> basketControllerProvider;

  public NetworkChangeBroadcastReceiver_Factory(
      Provider<BasketControllerProvider> basketControllerProvider) {
    this.basketControllerProvider = basketControllerProvider;
  }

  @Override
  public NetworkChangeBroadcastReceiver get() {
    // Each call returns a new receiver bound to whatever BasketControllerProvider the provider
    // yields at that moment.
    return newInstance(basketControllerProvider.get());
  }

  public static NetworkChangeBroadcastReceiver_Factory create(
      Provider<BasketControllerProvider> basketControllerProvider) {
    return new NetworkChangeBroadcastReceiver_Factory(basketControllerProvider);
  }

  public static NetworkChangeBroadcastReceiver newInstance(
      BasketControllerProvider basketControllerProvider) {
    return new NetworkChangeBroadcastReceiver(basketControllerProvider);
  }
}
