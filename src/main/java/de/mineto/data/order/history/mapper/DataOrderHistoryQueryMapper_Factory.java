/*
 * Supplies DataOrderHistoryQueryMapper objects, which take no dependencies. One shared factory is
 * therefore enough, while every get() still constructs a new mapper.
 */
package de.mineto.data.order.history.mapper;

import dagger.internal.Factory;

public final class DataOrderHistoryQueryMapper_Factory implements Factory<DataOrderHistoryQueryMapper> {
  @Override
  public DataOrderHistoryQueryMapper get() {
    return newInstance();
  }

  public static DataOrderHistoryQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataOrderHistoryQueryMapper newInstance() {
    return new DataOrderHistoryQueryMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE. JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DataOrderHistoryQueryMapper_Factory INSTANCE = new DataOrderHistoryQueryMapper_Factory();
  }
}
