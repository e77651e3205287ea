/*
 * Supplies ApiOfferResultMapper objects through the no-argument constructor, a new one on each
 * call, with one shared factory returned by create.
 */
package de.mineto.api.offer.mapper;

import dagger.internal.Factory;

public final class ApiOfferResultMapper_Factory implements Factory<ApiOfferResultMapper> {
  @Override
  public ApiOfferResultMapper get() {
    return newInstance();
  }

  public static ApiOfferResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiOfferResultMapper newInstance() {
    return new ApiOfferResultMapper();
  }

  /**
   * The holder keeps INSTANCE unbuilt until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ApiOfferResultMapper_Factory INSTANCE = new ApiOfferResultMapper_Factory();
  }
}
