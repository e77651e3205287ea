/*
 * Supplies ApiViewRawValuesMapper objects without dependencies; get() and newInstance() both
 * produce a new mapper on each call.
 */
package de.mineto.app.api.models.shop.viewmodels;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewRawValuesMapper;

public final class ApiViewProductMapper_ApiViewRawValuesMapper_Factory implements Factory<ApiViewRawValuesMapper> {
  @Override
  public ApiViewRawValuesMapper get() {
    return newInstance();
  }

  public static ApiViewProductMapper_ApiViewRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiViewRawValuesMapper newInstance() {
    return new ApiViewRawValuesMapper();
  }

  /**
   * INSTANCE is created during the holder's class initialization, which the JVM runs once on first
   * use, so create() always returns this object.
   */
  private static final class InstanceHolder {
    private static final ApiViewProductMapper_ApiViewRawValuesMapper_Factory INSTANCE = new ApiViewProductMapper_ApiViewRawValuesMapper_Factory();
  }
}
