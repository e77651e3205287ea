/*
 * Factory for the dependency-free DataTrackingDataMapper. create() returns a single shared
 * factory, and get() builds a new mapper on every call.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

public final class DataTrackingDataMapper_Factory implements Factory<DataTrackingDataMapper> {
  @Override
  public DataTrackingDataMapper get() {
    return newInstance();
  }

  public static DataTrackingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataTrackingDataMapper newInstance() {
    return new DataTrackingDataMapper();
  }

  /**
   * Created on first access to INSTANCE, once per class loader, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final DataTrackingDataMapper_Factory INSTANCE = new DataTrackingDataMapper_Factory();
  }
}
