/*
 * Supplies ApiMerchantMapper objects to Dagger. create() returns the one factory held by
 * InstanceHolder, which the JVM initializes on first use; get() and newInstance() each build a new
 * mapper.
 */
package de.mineto.api.product.mapper;

import dagger.internal.Factory;

public final class ApiMerchantMapper_Factory implements Factory<ApiMerchantMapper> {
  @Override
  public ApiMerchantMapper get() {
    return newInstance();
  }

  public static ApiMerchantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiMerchantMapper newInstance() {
    return new ApiMerchantMapper();
  }

  private static final class InstanceHolder {
    private static final ApiMerchantMapper_Factory INSTANCE = new ApiMerchantMapper_Factory();
  }
}
