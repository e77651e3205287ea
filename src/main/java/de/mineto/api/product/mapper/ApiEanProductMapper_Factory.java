/*
 * Provides ApiEanProductMapper objects to Dagger; with no constructor arguments, create() hands
 * out one factory kept in a nested holder class, and get() builds a fresh mapper each time.
 */
package de.mineto.api.product.mapper;

import dagger.internal.Factory;

public final class ApiEanProductMapper_Factory implements Factory<ApiEanProductMapper> {
  @Override
  public ApiEanProductMapper get() {
    return newInstance();
  }

  public static ApiEanProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiEanProductMapper newInstance() {
    return new ApiEanProductMapper();
  }

  private static final class InstanceHolder {
    private static final ApiEanProductMapper_Factory INSTANCE = new ApiEanProductMapper_Factory();
  }
}
