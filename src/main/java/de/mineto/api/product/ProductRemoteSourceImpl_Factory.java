/*
 * Builds ProductRemoteSourceImpl objects for Dagger from four providers: the ProductApi and the
 * product, search-result and EAN-product mappers. create() wraps the providers in a new factory,
 * and each get() asks every provider for one value and hands them to newInstance(), which calls
 * the constructor directly. The factory keeps only the four provider references, which the
 * constructor sets once.
 */
package de.mineto.api.product;

import dagger.internal.Factory;

import de.mineto.api.product.mapper.ApiEanProductMapper;
import de.mineto.api.product.mapper.ApiProductMapper;
import de.mineto.api.product.mapper.ApiProductSearchResultMapper;

import javax.inject.Provider;

public final class ProductRemoteSourceImpl_Factory implements Factory<ProductRemoteSourceImpl> {
  private final Provider<ProductApi> apiProvider;

  private final Provider<ApiProductMapper> productMapperProvider;

  private final Provider<ApiProductSearchResultMapper> searchResultMapperProvider;

  private final Provider<ApiEanProductMapper> eanProductMapperProvider;

  public ProductRemoteSourceImpl_Factory(
      Provider<ProductApi> apiProvider,
      Provider<ApiProductMapper> productMapperProvider,
      Provider<ApiProductSearchResultMapper> searchResultMapperProvider,
      Provider<ApiEanProductMapper> eanProductMapperProvider) {
    this.apiProvider = apiProvider;
    this.productMapperProvider = productMapperProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.eanProductMapperProvider = eanProductMapperProvider;
  }

  @Override
  public ProductRemoteSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order api,
    // product mapper, search-result mapper, EAN mapper, and every call returns a new
    // ProductRemoteSourceImpl.
    return newInstance(
        apiProvider.get(),
        productMapperProvider.get(),
        searchResultMapperProvider.get(),
        eanProductMapperProvider.get());
  }

  public static ProductRemoteSourceImpl_Factory create(
      Provider<ProductApi> apiProvider,
      Provider<ApiProductMapper> productMapperProvider,
      Provider<ApiProductSearchResultMapper> searchResultMapperProvider,
      Provider<ApiEanProductMapper> eanProductMapperProvider) {
    return new ProductRemoteSourceImpl_Factory(
        apiProvider, productMapperProvider, searchResultMapperProvider, eanProductMapperProvider);
  }

  /**
   * Needs no factory instance; the four arguments go to the constructor in the order given.
   */
  public static ProductRemoteSourceImpl newInstance(
      ProductApi api,
      ApiProductMapper productMapper,
      ApiProductSearchResultMapper searchResultMapper,
      ApiEanProductMapper eanProductMapper) {
    return new ProductRemoteSourceImpl(api, productMapper, searchResultMapper, eanProductMapper);
  }
}
