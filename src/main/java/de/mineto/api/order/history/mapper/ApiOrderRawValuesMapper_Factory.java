/*
 * Supplies ApiOrderRawValuesMapper, which takes no dependencies, so the factory has no fields and
 * one shared factory serves every caller.
 */
package de.mineto.api.order.history.mapper;

import dagger.internal.Factory;

public final class ApiOrderRawValuesMapper_Factory implements Factory<ApiOrderRawValuesMapper> {
  @Override
  public ApiOrderRawValuesMapper get() {
    return newInstance();
  }

  public static ApiOrderRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiOrderRawValuesMapper newInstance() {
    return new ApiOrderRawValuesMapper();
  }

  /**
   * The JVM initialises this holder only on first use of INSTANCE, which makes creation of the
   * single factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApiOrderRawValuesMapper_Factory INSTANCE = new ApiOrderRawValuesMapper_Factory();
  }
}
