/*
 * Builds ProductsFavListRepositoryImpl from a remote source and a DataProductsFavListMapper, each
 * obtained through a provider. The providers are stored at construction, and get() resolves both
 * on demand. create returns a new factory on every call, unlike the dependency-free mapper
 * factories, which share one instance.
 */
package de.mineto.data.productsfavlist.repository;

import dagger.internal.Factory;

import de.mineto.data.productsfavlist.DataProductsFavListMapper;

import javax.inject.Provider;

public final class ProductsFavListRepositoryImpl_Factory implements Factory<ProductsFavListRepositoryImpl> {
  private final Provider<ProductsFavListRemoteSource> remoteSourceProvider;

  private final Provider<DataProductsFavListMapper> mapperProvider;

  public ProductsFavListRepositoryImpl_Factory(
      Provider<ProductsFavListRemoteSource> remoteSourceProvider,
      Provider<DataProductsFavListMapper> mapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProductsFavListRepositoryImpl get() {
    // The remote source is read before the mapper, matching the constructor order in newInstance.
    // Every call returns a new repository.
    return newInstance(remoteSourceProvider.get(), mapperProvider.get());
  }

  public static ProductsFavListRepositoryImpl_Factory create(
      Provider<ProductsFavListRemoteSource> remoteSourceProvider,
      Provider<DataProductsFavListMapper> mapperProvider) {
    return new ProductsFavListRepositoryImpl_Factory(remoteSourceProvider, mapperProvider);
  }

  public static ProductsFavListRepositoryImpl newInstance(
      ProductsFavListRemoteSource remoteSource, DataProductsFavListMapper mapper) {
    return new ProductsFavListRepositoryImpl(remoteSource, mapper);
  }
}
