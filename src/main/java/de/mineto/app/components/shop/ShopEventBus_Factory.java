/*
 * Builds ShopEventBus objects for Dagger; create always returns one shared, stateless factory, yet
 * get makes a new bus on each call.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

public final class ShopEventBus_Factory implements Factory<ShopEventBus> {
  @Override
  public ShopEventBus get() {
    return newInstance();
  }

  public static ShopEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopEventBus newInstance() {
    return new ShopEventBus();
  }

  private static final class InstanceHolder {
    private static final ShopEventBus_Factory INSTANCE = new ShopEventBus_Factory();
  }
}
