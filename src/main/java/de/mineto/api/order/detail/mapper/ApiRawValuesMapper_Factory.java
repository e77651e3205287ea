/*
 * Supplies ApiRawValuesMapper objects through the no-argument constructor, with a fresh mapper per
 * get and one shared factory from create.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

public final class ApiRawValuesMapper_Factory implements Factory<ApiRawValuesMapper> {
  @Override
  public ApiRawValuesMapper get() {
    return newInstance();
  }

  public static ApiRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRawValuesMapper newInstance() {
    return new ApiRawValuesMapper();
  }

  /**
   * Built lazily on the first create call and kept for every later call.
   */
  private static final class InstanceHolder {
    private static final ApiRawValuesMapper_Factory INSTANCE = new ApiRawValuesMapper_Factory();
  }
}
