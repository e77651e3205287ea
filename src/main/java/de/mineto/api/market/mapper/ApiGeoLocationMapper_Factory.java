/*
 * Produces ApiGeoLocationMapper objects through the no-argument constructor; get and newInstance
 * both return a fresh mapper on every call.
 */
package de.mineto.api.market.mapper;

import dagger.internal.Factory;

public final class ApiGeoLocationMapper_Factory implements Factory<ApiGeoLocationMapper> {
  @Override
  public ApiGeoLocationMapper get() {
    return newInstance();
  }

  public static ApiGeoLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiGeoLocationMapper newInstance() {
    return new ApiGeoLocationMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final ApiGeoLocationMapper_Factory INSTANCE = new ApiGeoLocationMapper_Factory();
  }
}
