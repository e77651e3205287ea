/*
 * Dagger factory for ShopServiceDomainToServiceTypeString; because the target needs no constructor
 * arguments, the factory holds no providers and get() returns a newly built object each time.
 */
package de.mineto.app.components.shop.servicechooser.models;

import dagger.internal.Factory;

public final class ShopServiceDomainToServiceTypeString_Factory implements Factory<ShopServiceDomainToServiceTypeString> {
  @Override
  public ShopServiceDomainToServiceTypeString get() {
    return newInstance();
  }

  public static ShopServiceDomainToServiceTypeString_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopServiceDomainToServiceTypeString newInstance() {
    return new ShopServiceDomainToServiceTypeString();
  }

  /**
   * The JVM initializes this the first time create() reads it; later calls reuse this one factory.
   */
  private static final class InstanceHolder {
    private static final ShopServiceDomainToServiceTypeString_Factory INSTANCE = new ShopServiceDomainToServiceTypeString_Factory();
  }
}
