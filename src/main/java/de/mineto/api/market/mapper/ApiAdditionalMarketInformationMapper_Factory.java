/*
 * Supplies ApiAdditionalMarketInformationMapper objects, which take no arguments, so one factory
 * object with no fields serves every caller of create.
 */
package de.mineto.api.market.mapper;

import dagger.internal.Factory;

public final class ApiAdditionalMarketInformationMapper_Factory implements Factory<ApiAdditionalMarketInformationMapper> {
  @Override
  public ApiAdditionalMarketInformationMapper get() {
    return newInstance();
  }

  public static ApiAdditionalMarketInformationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiAdditionalMarketInformationMapper newInstance() {
    return new ApiAdditionalMarketInformationMapper();
  }

  /**
   * INSTANCE is built only when create first reads it, and the JVM runs this holder's initializer
   * once, even if several threads call create together.
   */
  private static final class InstanceHolder {
    private static final ApiAdditionalMarketInformationMapper_Factory INSTANCE = new ApiAdditionalMarketInformationMapper_Factory();
  }
}
