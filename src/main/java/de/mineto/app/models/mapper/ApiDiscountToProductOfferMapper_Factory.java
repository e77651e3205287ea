/*
 * Hands out ApiDiscountToProductOfferMapper objects, which need no dependencies, through one
 * shared factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class ApiDiscountToProductOfferMapper_Factory implements Factory<ApiDiscountToProductOfferMapper> {
  @Override
  public ApiDiscountToProductOfferMapper get() {
    return newInstance();
  }

  public static ApiDiscountToProductOfferMapper_Factory create() {
    // The nested holder is initialized on first access, so every create call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ApiDiscountToProductOfferMapper newInstance() {
    return new ApiDiscountToProductOfferMapper();
  }

  private static final class InstanceHolder {
    private static final ApiDiscountToProductOfferMapper_Factory INSTANCE = new ApiDiscountToProductOfferMapper_Factory();
  }
}
