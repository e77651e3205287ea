/*
 * Supplies ShopServiceApiToDataMapper objects to Dagger. With no dependencies, create() returns
 * the single factory kept in InstanceHolder, while get() and newInstance() build a new mapper on
 * every call.
 */
package de.mineto.api.shop.service;

import dagger.internal.Factory;

public final class ShopServiceApiToDataMapper_Factory
    implements Factory<ShopServiceApiToDataMapper> {
  @Override
  public ShopServiceApiToDataMapper get() {
    return newInstance();
  }

  public static ShopServiceApiToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopServiceApiToDataMapper newInstance() {
    return new ShopServiceApiToDataMapper();
  }

  private static final class InstanceHolder {
    private static final ShopServiceApiToDataMapper_Factory INSTANCE =
        new ShopServiceApiToDataMapper_Factory();
  }
}
