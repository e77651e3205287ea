/*
 * Provides ApiProductToViewProductMapper objects, which take no dependencies, from a single lazily
 * created factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class ApiProductToViewProductMapper_Factory implements Factory<ApiProductToViewProductMapper> {
  @Override
  public ApiProductToViewProductMapper get() {
    // Every get constructs a fresh mapper; only the factory object is shared.
    return newInstance();
  }

  public static ApiProductToViewProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiProductToViewProductMapper newInstance() {
    return new ApiProductToViewProductMapper();
  }

  private static final class InstanceHolder {
    private static final ApiProductToViewProductMapper_Factory INSTANCE = new ApiProductToViewProductMapper_Factory();
  }
}
