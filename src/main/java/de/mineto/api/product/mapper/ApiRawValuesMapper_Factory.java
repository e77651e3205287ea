/*
 * Supplies ApiRawValuesMapper objects to Dagger. Having no dependencies, it shares one factory
 * through InstanceHolder, returned by every create() call, while each get() constructs a new
 * mapper.
 */
package de.mineto.api.product.mapper;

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

  private static final class InstanceHolder {
    private static final ApiRawValuesMapper_Factory INSTANCE = new ApiRawValuesMapper_Factory();
  }
}
