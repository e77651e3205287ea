/*
 * Supplies new ParcelShopServiceAvailabilityProviderImpl instances through the injection Factory
 * interface; the class needs no dependencies, so one shared factory object with no state serves
 * every caller.
 */
package de.mineto.app.components.shop.store;

import dagger.internal.Factory;

public final class ParcelShopServiceAvailabilityProviderImpl_Factory implements Factory<ParcelShopServiceAvailabilityProviderImpl> {
  @Override
  public ParcelShopServiceAvailabilityProviderImpl get() {
    // Each get() builds a fresh, unscoped instance.
    return newInstance();
  }

  public static ParcelShopServiceAvailabilityProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelShopServiceAvailabilityProviderImpl newInstance() {
    return new ParcelShopServiceAvailabilityProviderImpl();
  }

  /**
   * The holder class delays creating the single factory until create() first reads INSTANCE,
   * relying on the JVM's lazy, synchronized class initialization.
   */
  private static final class InstanceHolder {
    private static final ParcelShopServiceAvailabilityProviderImpl_Factory INSTANCE = new ParcelShopServiceAvailabilityProviderImpl_Factory();
  }
}
