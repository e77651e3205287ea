/*
 * Supplies ApiViewTrackingDataMapper objects, which need no inputs; every get() call delegates to
 * newInstance() and so yields a new mapper.
 */
package de.mineto.app.api.models.shop.viewmodels;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewTrackingDataMapper;

public final class ApiViewProductMapper_ApiViewTrackingDataMapper_Factory implements Factory<ApiViewTrackingDataMapper> {
  @Override
  public ApiViewTrackingDataMapper get() {
    return newInstance();
  }

  public static ApiViewProductMapper_ApiViewTrackingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiViewTrackingDataMapper newInstance() {
    return new ApiViewTrackingDataMapper();
  }

  /**
   * The nested holder delays building the factory until create() first needs it, and class
   * initialization guarantees that only one is made.
   */
  private static final class InstanceHolder {
    private static final ApiViewProductMapper_ApiViewTrackingDataMapper_Factory INSTANCE = new ApiViewProductMapper_ApiViewTrackingDataMapper_Factory();
  }
}
