/*
 * Supplies this package's DataRawValuesMapper to a Dagger graph; the same-named product-package
 * type has a separate factory.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

public final class DataRawValuesMapper_Factory implements Factory<DataRawValuesMapper> {
  @Override
  public DataRawValuesMapper get() {
    return newInstance();
  }

  public static DataRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataRawValuesMapper newInstance() {
    return new DataRawValuesMapper();
  }

  /**
   * INSTANCE is created lazily and exactly once, the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final DataRawValuesMapper_Factory INSTANCE = new DataRawValuesMapper_Factory();
  }
}
