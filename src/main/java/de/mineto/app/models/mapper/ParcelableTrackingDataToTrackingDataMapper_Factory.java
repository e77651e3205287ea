/*
 * Supplies ParcelableTrackingDataToTrackingDataMapper objects, which need no dependencies, through
 * a single shared factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class ParcelableTrackingDataToTrackingDataMapper_Factory implements Factory<ParcelableTrackingDataToTrackingDataMapper> {
  @Override
  public ParcelableTrackingDataToTrackingDataMapper get() {
    return newInstance();
  }

  public static ParcelableTrackingDataToTrackingDataMapper_Factory create() {
    // Returns the holder's one instance; the holder class is initialized and the factory built
    // only when this is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ParcelableTrackingDataToTrackingDataMapper newInstance() {
    return new ParcelableTrackingDataToTrackingDataMapper();
  }

  private static final class InstanceHolder {
    private static final ParcelableTrackingDataToTrackingDataMapper_Factory INSTANCE = new ParcelableTrackingDataToTrackingDataMapper_Factory();
  }
}
