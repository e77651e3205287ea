package de.mineto.app.components.shop.orderhistory.details.product.mapper;

import dagger.internal.Factory;

public final class ParcelableTrackingDataMapper_Factory implements Factory<ParcelableTrackingDataMapper> {
  @Override
  public ParcelableTrackingDataMapper get() {
    return newInstance();
  }

  public static ParcelableTrackingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableTrackingDataMapper newInstance() {
    return new ParcelableTrackingDataMapper();
  }

  /**
   * The holder class creates the shared factory on first use. Every create() returns this
   * instance, while get() still returns a new mapper.
   */
  private static final class InstanceHolder {
    private static final ParcelableTrackingDataMapper_Factory INSTANCE = new ParcelableTrackingDataMapper_Factory();
  }
}
