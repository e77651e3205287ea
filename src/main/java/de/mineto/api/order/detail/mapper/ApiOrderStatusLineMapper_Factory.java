/*
 * Produces argument-free ApiOrderStatusLineMapper objects, a new one per get, and create always
 * hands back the same factory object.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

public final class ApiOrderStatusLineMapper_Factory implements Factory<ApiOrderStatusLineMapper> {
  @Override
  public ApiOrderStatusLineMapper get() {
    return newInstance();
  }

  public static ApiOrderStatusLineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiOrderStatusLineMapper newInstance() {
    return new ApiOrderStatusLineMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final ApiOrderStatusLineMapper_Factory INSTANCE = new ApiOrderStatusLineMapper_Factory();
  }
}
