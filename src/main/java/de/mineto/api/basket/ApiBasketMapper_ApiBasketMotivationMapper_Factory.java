/*
 * Supplies ApiBasketMapper.ApiBasketMotivationMapper objects to Dagger; the mapper takes no
 * constructor arguments, so create() hands out one shared factory and get() builds a new mapper on
 * every call.
 */
package de.mineto.api.basket;

import dagger.internal.Factory;

public final class ApiBasketMapper_ApiBasketMotivationMapper_Factory implements Factory<ApiBasketMapper.ApiBasketMotivationMapper> {
  @Override
  public ApiBasketMapper.ApiBasketMotivationMapper get() {
    return newInstance();
  }

  public static ApiBasketMapper_ApiBasketMotivationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiBasketMapper.ApiBasketMotivationMapper newInstance() {
    return new ApiBasketMapper.ApiBasketMotivationMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is built the first time create() touches InstanceHolder, and JVM
     * class initialisation runs only once even when first calls race.
     */
    private static final ApiBasketMapper_ApiBasketMotivationMapper_Factory INSTANCE = new ApiBasketMapper_ApiBasketMotivationMapper_Factory();
  }
}
