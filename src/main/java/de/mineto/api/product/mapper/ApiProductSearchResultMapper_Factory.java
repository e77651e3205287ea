/*
 * Builds ApiProductSearchResultMapper objects for Dagger, each wrapping an ApiProductMapper taken
 * from the stored provider. get() draws one product mapper per call and passes it through
 * newInstance() to the constructor; create() is only a static route to the factory constructor.
 */
package de.mineto.api.product.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiProductSearchResultMapper_Factory
    implements Factory<ApiProductSearchResultMapper> {
  private final Provider<ApiProductMapper> productMapperProvider;

  public ApiProductSearchResultMapper_Factory(Provider<ApiProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public ApiProductSearchResultMapper get() {
    return newInstance(productMapperProvider.get());
  }

  public static ApiProductSearchResultMapper_Factory create(
      Provider<ApiProductMapper> productMapperProvider) {
    return new ApiProductSearchResultMapper_Factory(productMapperProvider);
  }

  public static ApiProductSearchResultMapper newInstance(ApiProductMapper productMapper) {
    return new ApiProductSearchResultMapper(productMapper);
  }
}
