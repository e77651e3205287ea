/*
 * Supplies DataAddressMapper objects to a Dagger graph; because the mapper takes no constructor
 * arguments, one shared factory builds each instance.
 */
package de.mineto.data.market.mapper;

import dagger.internal.Factory;

public final class DataAddressMapper_Factory implements Factory<DataAddressMapper> {
  @Override
  public DataAddressMapper get() {
    return newInstance();
  }

  public static DataAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataAddressMapper newInstance() {
    return new DataAddressMapper();
  }

  /**
   * The JVM initialises INSTANCE lazily and exactly once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataAddressMapper_Factory INSTANCE = new DataAddressMapper_Factory();
  }
}
