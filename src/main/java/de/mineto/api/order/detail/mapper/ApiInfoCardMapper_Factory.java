/*
 * Produces argument-free ApiInfoCardMapper objects, a new one per get or newInstance call, and
 * create returns one shared factory.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

public final class ApiInfoCardMapper_Factory implements Factory<ApiInfoCardMapper> {
  @Override
  public ApiInfoCardMapper get() {
    return newInstance();
  }

  public static ApiInfoCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiInfoCardMapper newInstance() {
    return new ApiInfoCardMapper();
  }

  /**
   * Lazy single instance, built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ApiInfoCardMapper_Factory INSTANCE = new ApiInfoCardMapper_Factory();
  }
}
