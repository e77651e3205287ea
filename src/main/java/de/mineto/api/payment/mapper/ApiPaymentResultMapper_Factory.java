/*
 * Supplies ApiPaymentResultMapper, which has no dependencies: create always returns the single
 * lazily built factory from InstanceHolder, while get() still constructs a new mapper on every
 * call.
 */
package de.mineto.api.payment.mapper;

import dagger.internal.Factory;

public final class ApiPaymentResultMapper_Factory implements Factory<ApiPaymentResultMapper> {
  @Override
  public ApiPaymentResultMapper get() {
    return newInstance();
  }

  public static ApiPaymentResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPaymentResultMapper newInstance() {
    return new ApiPaymentResultMapper();
  }

  private static final class InstanceHolder {
    private static final ApiPaymentResultMapper_Factory INSTANCE = new ApiPaymentResultMapper_Factory();
  }
}
