/*
 * Builds ProductsFavListsRemoteSourceImpl objects for Dagger from a ProductsFavListsApi provider
 * and an ApiProductsFavListsMapper provider. get() takes one value from each provider, the API
 * first, and passes them to newInstance(), which calls the constructor, so each get() returns a
 * new remote source.
 */
package de.mineto.api.productsfavlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsFavListsRemoteSourceImpl_Factory implements Factory<ProductsFavListsRemoteSourceImpl> {
  private final Provider<ProductsFavListsApi> apiProvider;

  private final Provider<ApiProductsFavListsMapper> mapperProvider;

  public ProductsFavListsRemoteSourceImpl_Factory(Provider<ProductsFavListsApi> apiProvider,
      Provider<ApiProductsFavListsMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductsFavListsRemoteSourceImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static ProductsFavListsRemoteSourceImpl_Factory create(
      Provider<ProductsFavListsApi> apiProvider, Provider<ApiProductsFavListsMapper> mapperProvider) {
    return new ProductsFavListsRemoteSourceImpl_Factory(apiProvider, mapperProvider);
  }

  /**
   * Usable without a factory when the API and the mapper are already at hand.
   */
  public static ProductsFavListsRemoteSourceImpl newInstance(ProductsFavListsApi api,
      ApiProductsFavListsMapper mapper) {
    return new ProductsFavListsRemoteSourceImpl(api, mapper);
  }
}
