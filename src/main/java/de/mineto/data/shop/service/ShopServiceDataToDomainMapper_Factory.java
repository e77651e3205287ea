/*
 * Supplies ShopServiceDataToDomainMapper, which has no dependencies. create therefore hands out
 * one shared, stateless factory. get and newInstance construct a new mapper each time.
 */
package de.mineto.data.shop.service;

import dagger.internal.Factory;

public final class ShopServiceDataToDomainMapper_Factory implements Factory<ShopServiceDataToDomainMapper> {
  @Override
  public ShopServiceDataToDomainMapper get() {
    return newInstance();
  }

  public static ShopServiceDataToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopServiceDataToDomainMapper newInstance() {
    return new ShopServiceDataToDomainMapper();
  }

  /**
   * The nested holder defers creating the factory until create is first used, and the JVM's class
   * initialization runs it only once.
   */
  private static final class InstanceHolder {
    private static final ShopServiceDataToDomainMapper_Factory INSTANCE = new ShopServiceDataToDomainMapper_Factory();
  }
}
