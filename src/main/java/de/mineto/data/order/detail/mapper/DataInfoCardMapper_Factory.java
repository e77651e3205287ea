/*
 * Supplies DataInfoCardMapper objects to a Dagger graph through one shared factory; the mapper has
 * no dependencies.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

public final class DataInfoCardMapper_Factory implements Factory<DataInfoCardMapper> {
  @Override
  public DataInfoCardMapper get() {
    return newInstance();
  }

  public static DataInfoCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataInfoCardMapper newInstance() {
    return new DataInfoCardMapper();
  }

  /**
   * The JVM creates INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final DataInfoCardMapper_Factory INSTANCE = new DataInfoCardMapper_Factory();
  }
}
