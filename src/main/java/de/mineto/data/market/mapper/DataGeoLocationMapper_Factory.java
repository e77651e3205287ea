/*
 * Supplies DataGeoLocationMapper objects to a Dagger graph; the mapper takes no dependencies, so
 * one shared factory builds every instance.
 */
package de.mineto.data.market.mapper;

import dagger.internal.Factory;

public final class DataGeoLocationMapper_Factory implements Factory<DataGeoLocationMapper> {
  @Override
  public DataGeoLocationMapper get() {
    return newInstance();
  }

  public static DataGeoLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataGeoLocationMapper newInstance() {
    return new DataGeoLocationMapper();
  }

  /**
   * The JVM initialises INSTANCE lazily and thread-safely, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DataGeoLocationMapper_Factory INSTANCE = new DataGeoLocationMapper_Factory();
  }
}
