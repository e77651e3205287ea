/*
 * Builds ProductSearchRepositoryImpl objects for the dagger graph from five providers: one for the
 * remote source and four for mappers. The constructor stores the providers and does no other work.
 * Each get() then pulls one value from every provider and passes them to newInstance, which calls
 * the repository constructor. The static create wraps the providers in a new factory.
 */
package de.mineto.data.product.repository;

import dagger.internal.Factory;

import de.mineto.data.product.mapper.DataEanSearchResultMapper;
import de.mineto.data.product.mapper.DataProductMapper;
import de.mineto.data.product.mapper.DataProductSearchQueryMapper;
import de.mineto.data.product.mapper.DataProductSearchResultMapper;

import javax.inject.Provider;

public final class ProductSearchRepositoryImpl_Factory implements Factory<ProductSearchRepositoryImpl> {
  private final Provider<ProductRemoteSource> remoteSourceProvider;

  private final Provider<DataProductSearchQueryMapper> queryMapperProvider;

  private final Provider<DataProductMapper> productMapperProvider;

  private final Provider<DataProductSearchResultMapper> resultMapperProvider;

  private final Provider<DataEanSearchResultMapper> eanMapperProvider;

  public ProductSearchRepositoryImpl_Factory(
      Provider<ProductRemoteSource> remoteSourceProvider,
      Provider<DataProductSearchQueryMapper> queryMapperProvider,
      Provider<DataProductMapper> productMapperProvider,
      Provider<DataProductSearchResultMapper> resultMapperProvider,
      Provider<DataEanSearchResultMapper> eanMapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.queryMapperProvider = queryMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.eanMapperProvider = eanMapperProvider;
  }

  @Override
  public ProductSearchRepositoryImpl get() {
    // Each provider is queried only when get() runs, in parameter order. A dependency is therefore
    // resolved only when a repository is requested. Every call constructs a new repository object.
    return newInstance(remoteSourceProvider.get(), queryMapperProvider.get(), productMapperProvider.get(), resultMapperProvider.get(), eanMapperProvider.get());
  }

  public static ProductSearchRepositoryImpl_Factory create(
      Provider<ProductRemoteSource> remoteSourceProvider,
      Provider<DataProductSearchQueryMapper> queryMapperProvider,
      Provider<DataProductMapper> productMapperProvider,
      Provider<DataProductSearchResultMapper> resultMapperProvider,
      Provider<DataEanSearchResultMapper> eanMapperProvider) {
    return new ProductSearchRepositoryImpl_Factory(remoteSourceProvider, queryMapperProvider, productMapperProvider, resultMapperProvider, eanMapperProvider);
  }

  /**
   * The five parameters all have distinct types, so passing them in the wrong order fails to
   * compile rather than miswiring the repository.
   */
  public static ProductSearchRepositoryImpl newInstance(ProductRemoteSource remoteSource,
      DataProductSearchQueryMapper queryMapper, DataProductMapper productMapper,
      DataProductSearchResultMapper resultMapper, DataEanSearchResultMapper eanMapper) {
    return new ProductSearchRepositoryImpl(remoteSource, queryMapper, productMapper, resultMapper, eanMapper);
  }
}
