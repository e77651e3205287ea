/*
 * Supplies DataCellMapper objects to a Dagger graph; DataRowMapper_Factory depends on these cells.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

public final class DataCellMapper_Factory implements Factory<DataCellMapper> {
  @Override
  public DataCellMapper get() {
    return newInstance();
  }

  public static DataCellMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataCellMapper newInstance() {
    return new DataCellMapper();
  }

  /**
   * INSTANCE is built lazily and once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DataCellMapper_Factory INSTANCE = new DataCellMapper_Factory();
  }
}
