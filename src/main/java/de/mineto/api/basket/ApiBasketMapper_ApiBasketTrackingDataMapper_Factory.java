/*
 * Supplies ApiBasketMapper.ApiBasketTrackingDataMapper objects to Dagger; because the mapper has
 * no dependencies the factory itself is kept as a single instance, and get() returns a new mapper
 * each time.
 */
package de.mineto.api.basket;

import dagger.internal.Factory;

public final class ApiBasketMapper_ApiBasketTrackingDataMapper_Factory implements Factory<ApiBasketMapper.ApiBasketTrackingDataMapper> {
  @Override
  public ApiBasketMapper.ApiBasketTrackingDataMapper get() {
    return newInstance();
  }

  public static ApiBasketMapper_ApiBasketTrackingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiBasketMapper.ApiBasketTrackingDataMapper newInstance() {
    return new ApiBasketMapper.ApiBasketTrackingDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of create(), since only that method reads InstanceHolder.
     */
    private static final ApiBasketMapper_ApiBasketTrackingDataMapper_Factory INSTANCE = new ApiBasketMapper_ApiBasketTrackingDataMapper_Factory();
  }
}
