/*
 * Supplies ApiDiscountMapper instances through Dagger's Factory interface. The mapper takes no
 * dependencies, so create() always returns one shared factory, while each get() still builds a new
 * mapper.
 */
package de.mineto.api.product.mapper;

import dagger.internal.Factory;

public final class ApiDiscountMapper_Factory implements Factory<ApiDiscountMapper> {
  @Override
  public ApiDiscountMapper get() {
    return newInstance();
  }

  public static ApiDiscountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiDiscountMapper newInstance() {
    return new ApiDiscountMapper();
  }

  private static final class InstanceHolder {
    private static final ApiDiscountMapper_Factory INSTANCE = new ApiDiscountMapper_Factory();
  }
}
