/*
 * Supplies DataOpenIntervalMapper objects to a Dagger graph through one shared, dependency-free
 * factory.
 */
package de.mineto.data.market.mapper;

import dagger.internal.Factory;

public final class DataOpenIntervalMapper_Factory implements Factory<DataOpenIntervalMapper> {
  @Override
  public DataOpenIntervalMapper get() {
    return newInstance();
  }

  public static DataOpenIntervalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataOpenIntervalMapper newInstance() {
    return new DataOpenIntervalMapper();
  }

  /**
   * INSTANCE is created once, lazily and thread-safely, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataOpenIntervalMapper_Factory INSTANCE = new DataOpenIntervalMapper_Factory();
  }
}
