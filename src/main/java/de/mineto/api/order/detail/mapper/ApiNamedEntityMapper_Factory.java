/*
 * Supplies ApiNamedEntityMapper objects through the no-argument constructor, a new one on every
 * get, while create returns one shared factory.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

public final class ApiNamedEntityMapper_Factory implements Factory<ApiNamedEntityMapper> {
  @Override
  public ApiNamedEntityMapper get() {
    return newInstance();
  }

  public static ApiNamedEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiNamedEntityMapper newInstance() {
    return new ApiNamedEntityMapper();
  }

  /**
   * INSTANCE is built once, on the first call to create, by the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final ApiNamedEntityMapper_Factory INSTANCE = new ApiNamedEntityMapper_Factory();
  }
}
