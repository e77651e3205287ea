/*
 * Factory for the product package's DataRawValuesMapper. create() shares one factory, and get()
 * makes a new mapper on each call.
 */
package de.mineto.data.product.mapper;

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
   * INSTANCE is created once, lazily, when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final DataRawValuesMapper_Factory INSTANCE = new DataRawValuesMapper_Factory();
  }
}
