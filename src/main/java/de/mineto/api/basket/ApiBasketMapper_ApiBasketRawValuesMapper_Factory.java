/*
 * Supplies ApiBasketMapper.ApiBasketRawValuesMapper objects to Dagger; with no dependencies, one
 * factory is shared from create() while get() constructs a fresh mapper per call.
 */
package de.mineto.api.basket;

import dagger.internal.Factory;

public final class ApiBasketMapper_ApiBasketRawValuesMapper_Factory implements Factory<ApiBasketMapper.ApiBasketRawValuesMapper> {
  @Override
  public ApiBasketMapper.ApiBasketRawValuesMapper get() {
    return newInstance();
  }

  public static ApiBasketMapper_ApiBasketRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiBasketMapper.ApiBasketRawValuesMapper newInstance() {
    return new ApiBasketMapper.ApiBasketRawValuesMapper();
  }

  private static final class InstanceHolder {
    /**
     * Lazily initialised on first access to InstanceHolder; the class-loading lock makes this a
     * one-time creation.
     */
    private static final ApiBasketMapper_ApiBasketRawValuesMapper_Factory INSTANCE = new ApiBasketMapper_ApiBasketRawValuesMapper_Factory();
  }
}
