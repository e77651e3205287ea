/*
 * Supplies ShopServiceDomainToDataMapper with no dependencies. create returns a single shared
 * factory, and each get or newInstance call builds a new mapper.
 */
package de.mineto.data.shop.service;

import dagger.internal.Factory;

public final class ShopServiceDomainToDataMapper_Factory implements Factory<ShopServiceDomainToDataMapper> {
  @Override
  public ShopServiceDomainToDataMapper get() {
    return newInstance();
  }

  public static ShopServiceDomainToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopServiceDomainToDataMapper newInstance() {
    return new ShopServiceDomainToDataMapper();
  }

  /**
   * The instance is created lazily on first access and exactly once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ShopServiceDomainToDataMapper_Factory INSTANCE = new ShopServiceDomainToDataMapper_Factory();
  }
}
