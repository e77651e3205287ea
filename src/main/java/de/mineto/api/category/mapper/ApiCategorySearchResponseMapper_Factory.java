/*
 * Builds an ApiCategorySearchResponseMapper around an ApiCategoryMapper. The inner mapper is read
 * from its provider only when get() runs, and each get() wraps whatever that provider returns in a
 * new response mapper.
 */
package de.mineto.api.category.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiCategorySearchResponseMapper_Factory implements Factory<ApiCategorySearchResponseMapper> {
  private final Provider<ApiCategoryMapper> mapperProvider;

  public ApiCategorySearchResponseMapper_Factory(Provider<ApiCategoryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiCategorySearchResponseMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static ApiCategorySearchResponseMapper_Factory create(
      Provider<ApiCategoryMapper> mapperProvider) {
    // Not cached, because the factory carries a provider that differs per binding.
    return new ApiCategorySearchResponseMapper_Factory(mapperProvider);
  }

  public static ApiCategorySearchResponseMapper newInstance(ApiCategoryMapper mapper) {
    return new ApiCategorySearchResponseMapper(mapper);
  }
}
