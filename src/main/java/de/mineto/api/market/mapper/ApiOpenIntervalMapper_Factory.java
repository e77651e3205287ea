/*
 * Supplies argument-free ApiOpenIntervalMapper objects, a new one on each get, while create hands
 * out a single shared factory.
 */
package de.mineto.api.market.mapper;

import dagger.internal.Factory;

public final class ApiOpenIntervalMapper_Factory implements Factory<ApiOpenIntervalMapper> {
  @Override
  public ApiOpenIntervalMapper get() {
    return newInstance();
  }

  public static ApiOpenIntervalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiOpenIntervalMapper newInstance() {
    return new ApiOpenIntervalMapper();
  }

  /**
   * Created once, on the first call to create, through the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final ApiOpenIntervalMapper_Factory INSTANCE = new ApiOpenIntervalMapper_Factory();
  }
}
