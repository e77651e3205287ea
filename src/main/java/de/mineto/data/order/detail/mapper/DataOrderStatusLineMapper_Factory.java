/*
 * Supplies DataOrderStatusLineMapper objects to a Dagger graph through a single shared,
 * dependency-free factory.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

public final class DataOrderStatusLineMapper_Factory implements Factory<DataOrderStatusLineMapper> {
  @Override
  public DataOrderStatusLineMapper get() {
    return newInstance();
  }

  public static DataOrderStatusLineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataOrderStatusLineMapper newInstance() {
    return new DataOrderStatusLineMapper();
  }

  /**
   * The JVM initialises INSTANCE once, on first use from create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final DataOrderStatusLineMapper_Factory INSTANCE = new DataOrderStatusLineMapper_Factory();
  }
}
