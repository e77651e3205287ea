/*
 * Builds ApiMerchantBasketMapper instances from an ApiTitleAndValueBasketMapper and an
 * ApiViewProductMapper. The merchant mapper produced here is itself one of the inputs of
 * ApiBasketMapper_Factory, so each get() on that factory triggers a get() here through its
 * provider.
 */
package de.mineto.api.basket;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper;

import javax.inject.Provider;

public final class ApiMerchantBasketMapper_Factory implements Factory<ApiMerchantBasketMapper> {
  private final Provider<ApiTitleAndValueBasketMapper> titleAndValueMapperProvider;

  private final Provider<ApiViewProductMapper> productMapperProvider;

  public ApiMerchantBasketMapper_Factory(
      Provider<ApiTitleAndValueBasketMapper> titleAndValueMapperProvider,
      Provider<ApiViewProductMapper> productMapperProvider) {
    this.titleAndValueMapperProvider = titleAndValueMapperProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public ApiMerchantBasketMapper get() {
    // Both providers are queried only at this point, title-and-value mapper first, then product
    // mapper.
    return newInstance(titleAndValueMapperProvider.get(), productMapperProvider.get());
  }

  public static ApiMerchantBasketMapper_Factory create(
      Provider<ApiTitleAndValueBasketMapper> titleAndValueMapperProvider,
      Provider<ApiViewProductMapper> productMapperProvider) {
    return new ApiMerchantBasketMapper_Factory(titleAndValueMapperProvider, productMapperProvider);
  }

  /**
   * Direct construction path for callers with ready-made mappers; argument order matches the
   * ApiMerchantBasketMapper constructor.
   */
  public static ApiMerchantBasketMapper newInstance(
      ApiTitleAndValueBasketMapper titleAndValueMapper, ApiViewProductMapper productMapper) {
    return new ApiMerchantBasketMapper(titleAndValueMapper, productMapper);
  }
}
