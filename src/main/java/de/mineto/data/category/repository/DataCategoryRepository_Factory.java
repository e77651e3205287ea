/*
 * Supplies the category repository for injection. It keeps two providers, one for the remote data
 * source and one for the category mapper. Each get() resolves both and passes them to newInstance,
 * which builds a new repository, so the repository never holds the providers themselves.
 */
package de.mineto.data.category.repository;

import dagger.internal.Factory;

import de.mineto.data.category.mapper.DataCategoryMapper;

import javax.inject.Provider;

public final class DataCategoryRepository_Factory implements Factory<DataCategoryRepository> {
  private final Provider<DataCategoryRemote> remoteDataProvider;

  private final Provider<DataCategoryMapper> categoryMapperProvider;

  public DataCategoryRepository_Factory(
      Provider<DataCategoryRemote> remoteDataProvider,
      Provider<DataCategoryMapper> categoryMapperProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public DataCategoryRepository get() {
    // Remote comes first and the mapper second, which matches the repository constructor's
    // parameter order. Swapping them here would not compile, because the two types differ.
    return newInstance(remoteDataProvider.get(), categoryMapperProvider.get());
  }

  public static DataCategoryRepository_Factory create(
      Provider<DataCategoryRemote> remoteDataProvider,
      Provider<DataCategoryMapper> categoryMapperProvider) {
    return new DataCategoryRepository_Factory(remoteDataProvider, categoryMapperProvider);
  }

  /**
   * Static builder for callers that already hold a remote source and a mapper, with no providers
   * involved.
   */
  public static DataCategoryRepository newInstance(DataCategoryRemote remote, DataCategoryMapper mapper) {
    return new DataCategoryRepository(remote, mapper);
  }
}
