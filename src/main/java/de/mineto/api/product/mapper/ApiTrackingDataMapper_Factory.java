/*
 * Provides ApiTrackingDataMapper objects to Dagger. Only one factory exists, created when
 * InstanceHolder is first loaded and returned by create(); get() and newInstance() each build a
 * new mapper.
 */
package de.mineto.api.product.mapper;

import dagger.internal.Factory;

public final class ApiTrackingDataMapper_Factory implements Factory<ApiTrackingDataMapper> {
  @Override
  public ApiTrackingDataMapper get() {
    return newInstance();
  }

  public static ApiTrackingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiTrackingDataMapper newInstance() {
    return new ApiTrackingDataMapper();
  }

  private static final class InstanceHolder {
    private static final ApiTrackingDataMapper_Factory INSTANCE =
        new ApiTrackingDataMapper_Factory();
  }
}
