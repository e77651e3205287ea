/*
 * Supplies ParcelableMerchantMapper instances to Dagger. The mapper takes no dependencies, so a
 * single shared factory object serves all requests, while every get call constructs a new mapper.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper;

import dagger.internal.Factory;

public final class ParcelableMerchantMapper_Factory implements Factory<ParcelableMerchantMapper> {
  @Override
  public ParcelableMerchantMapper get() {
    return newInstance();
  }

  public static ParcelableMerchantMapper_Factory create() {
    // INSTANCE is created once, lazily, when InstanceHolder is first touched, so repeated create
    // calls return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableMerchantMapper newInstance() {
    return new ParcelableMerchantMapper();
  }

  private static final class InstanceHolder {
    private static final ParcelableMerchantMapper_Factory INSTANCE = new ParcelableMerchantMapper_Factory();
  }
}
