/*
 * Supplies ApiViewDiscountMapper objects, which take no dependencies; get() defers to
 * newInstance(), so each call builds a new mapper.
 */
package de.mineto.app.api.models.shop.viewmodels;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewDiscountMapper;

public final class ApiViewProductMapper_ApiViewDiscountMapper_Factory implements Factory<ApiViewDiscountMapper> {
  @Override
  public ApiViewDiscountMapper get() {
    return newInstance();
  }

  public static ApiViewProductMapper_ApiViewDiscountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiViewDiscountMapper newInstance() {
    return new ApiViewDiscountMapper();
  }

  /**
   * JVM class initialization runs once, on the first access from create(), so every create() call
   * returns this same factory object.
   */
  private static final class InstanceHolder {
    private static final ApiViewProductMapper_ApiViewDiscountMapper_Factory INSTANCE = new ApiViewProductMapper_ApiViewDiscountMapper_Factory();
  }
}
