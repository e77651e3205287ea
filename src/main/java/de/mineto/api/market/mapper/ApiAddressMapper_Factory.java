/*
 * Supplies a new ApiAddressMapper on each get; the mapper takes no dependencies, and create always
 * returns one shared factory.
 */
package de.mineto.api.market.mapper;

import dagger.internal.Factory;

public final class ApiAddressMapper_Factory implements Factory<ApiAddressMapper> {
  @Override
  public ApiAddressMapper get() {
    return newInstance();
  }

  public static ApiAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiAddressMapper newInstance() {
    return new ApiAddressMapper();
  }

  /**
   * Nesting INSTANCE here delays its creation until create first runs.
   */
  private static final class InstanceHolder {
    private static final ApiAddressMapper_Factory INSTANCE = new ApiAddressMapper_Factory();
  }
}
