/*
 * Supplies ApiCategoryMapper objects to Dagger through a single shared factory, as the mapper
 * needs no constructor arguments; get() always returns a new mapper.
 */
package de.mineto.api.category.mapper;

import dagger.internal.Factory;

public final class ApiCategoryMapper_Factory implements Factory<ApiCategoryMapper> {
  @Override
  public ApiCategoryMapper get() {
    return newInstance();
  }

  public static ApiCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCategoryMapper newInstance() {
    return new ApiCategoryMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily and once, on first access from create().
     */
    private static final ApiCategoryMapper_Factory INSTANCE = new ApiCategoryMapper_Factory();
  }
}
