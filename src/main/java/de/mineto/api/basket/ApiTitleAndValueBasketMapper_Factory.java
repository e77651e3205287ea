/*
 * Supplies ApiTitleAndValueBasketMapper objects to Dagger; the mapper has no dependencies, so a
 * single factory is reused and each get() makes a new mapper.
 */
package de.mineto.api.basket;

import dagger.internal.Factory;

public final class ApiTitleAndValueBasketMapper_Factory implements Factory<ApiTitleAndValueBasketMapper> {
  @Override
  public ApiTitleAndValueBasketMapper get() {
    return newInstance();
  }

  public static ApiTitleAndValueBasketMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiTitleAndValueBasketMapper newInstance() {
    return new ApiTitleAndValueBasketMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first loads InstanceHolder.
     */
    private static final ApiTitleAndValueBasketMapper_Factory INSTANCE = new ApiTitleAndValueBasketMapper_Factory();
  }
}
