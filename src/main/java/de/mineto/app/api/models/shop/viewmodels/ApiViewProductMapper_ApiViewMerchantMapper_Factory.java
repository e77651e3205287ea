/*
 * Supplies ApiViewMerchantMapper objects, which need no constructor arguments; each get() goes
 * through newInstance() and returns a new mapper.
 */
package de.mineto.app.api.models.shop.viewmodels;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewMerchantMapper;

public final class ApiViewProductMapper_ApiViewMerchantMapper_Factory implements Factory<ApiViewMerchantMapper> {
  @Override
  public ApiViewMerchantMapper get() {
    return newInstance();
  }

  public static ApiViewProductMapper_ApiViewMerchantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiViewMerchantMapper newInstance() {
    return new ApiViewMerchantMapper();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the one shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ApiViewProductMapper_ApiViewMerchantMapper_Factory INSTANCE = new ApiViewProductMapper_ApiViewMerchantMapper_Factory();
  }
}
