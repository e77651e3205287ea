/*
 * Supplies DataNamedEntityMapper objects to a Dagger graph; both DataSummaryMapper_Factory and
 * DataOrderDetailMapper_Factory consume them.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

public final class DataNamedEntityMapper_Factory implements Factory<DataNamedEntityMapper> {
  @Override
  public DataNamedEntityMapper get() {
    return newInstance();
  }

  public static DataNamedEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataNamedEntityMapper newInstance() {
    return new DataNamedEntityMapper();
  }

  /**
   * INSTANCE is created lazily and thread-safely by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataNamedEntityMapper_Factory INSTANCE = new DataNamedEntityMapper_Factory();
  }
}
