/*
 * Supplies ApiLineItemMapper objects built around an ApiProductMapper from another package. The
 * provider is held until get, which fetches one product mapper per call and passes it to
 * newInstance. newInstance on its own lets callers supply a product mapper they already hold.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

import de.mineto.api.product.mapper.ApiProductMapper;

import javax.inject.Provider;

public final class ApiLineItemMapper_Factory implements Factory<ApiLineItemMapper> {
  private final Provider<ApiProductMapper> productMapperProvider;

  public ApiLineItemMapper_Factory(Provider<ApiProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public ApiLineItemMapper get() {
    return newInstance(productMapperProvider.get());
  }

  public static ApiLineItemMapper_Factory create(
      Provider<ApiProductMapper> productMapperProvider) {
    return new ApiLineItemMapper_Factory(productMapperProvider);
  }

  public static ApiLineItemMapper newInstance(ApiProductMapper productMapper) {
    return new ApiLineItemMapper(productMapper);
  }
}
