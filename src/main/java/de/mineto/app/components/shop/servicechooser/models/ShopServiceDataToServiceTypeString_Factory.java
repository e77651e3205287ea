/*
 * Produces ShopServiceDataToServiceTypeString instances for Dagger with no inputs: get() defers to
 * newInstance(), which calls the no-argument constructor, so each request gets its own object.
 */
package de.mineto.app.components.shop.servicechooser.models;

import dagger.internal.Factory;

public final class ShopServiceDataToServiceTypeString_Factory implements Factory<ShopServiceDataToServiceTypeString> {
  @Override
  public ShopServiceDataToServiceTypeString get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory, which the holder class below builds lazily.
   */
  public static ShopServiceDataToServiceTypeString_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopServiceDataToServiceTypeString newInstance() {
    return new ShopServiceDataToServiceTypeString();
  }

  private static final class InstanceHolder {
    private static final ShopServiceDataToServiceTypeString_Factory INSTANCE = new ShopServiceDataToServiceTypeString_Factory();
  }
}
