/*
 * Creates ApiDataCategoryRemote from a CategoryApi and an ApiCategorySearchResponseMapper. That
 * response mapper is in turn built from an ApiCategoryMapper by
 * ApiCategorySearchResponseMapper_Factory, giving a chain of category api, then response mapper,
 * then per-category mapper.
 */
package de.mineto.api.category;

import dagger.internal.Factory;

import de.mineto.api.category.mapper.ApiCategorySearchResponseMapper;

import javax.inject.Provider;

public final class ApiDataCategoryRemote_Factory implements Factory<ApiDataCategoryRemote> {
  private final Provider<CategoryApi> apiProvider;

  private final Provider<ApiCategorySearchResponseMapper> mapperProvider;

  public ApiDataCategoryRemote_Factory(Provider<CategoryApi> apiProvider,
      Provider<ApiCategorySearchResponseMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiDataCategoryRemote get() {
    // Resolves the api first and the mapper second, then passes both to the constructor in that
    // order.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static ApiDataCategoryRemote_Factory create(Provider<CategoryApi> apiProvider,
      Provider<ApiCategorySearchResponseMapper> mapperProvider) {
    return new ApiDataCategoryRemote_Factory(apiProvider, mapperProvider);
  }

  public static ApiDataCategoryRemote newInstance(CategoryApi api,
      ApiCategorySearchResponseMapper mapper) {
    return new ApiDataCategoryRemote(api, mapper);
  }
}
