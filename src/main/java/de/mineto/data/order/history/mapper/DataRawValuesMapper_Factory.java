/*
 * create() hands out a single shared factory. Each get() returns a new order-history
 * DataRawValuesMapper, because the mapper's constructor takes no arguments.
 */
package de.mineto.data.order.history.mapper;

import dagger.internal.Factory;

/**
 * Shares its simple name with de.mineto.data.product.mapper.DataRawValuesMapper_Factory, but the two
 * build different classes.
 */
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
   * This class is initialized only on the first access to INSTANCE. The factory is therefore
   * created lazily, and at most once per class loader.
   */
  private static final class InstanceHolder {
    private static final DataRawValuesMapper_Factory INSTANCE = new DataRawValuesMapper_Factory();
  }
}
