/*
 * Builds DataProductSearchResultMapper objects that wrap a DataProductMapper. The single
 * dependency is resolved from its provider on each get() call, and the result is constructed
 * through newInstance.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataProductSearchResultMapper_Factory implements Factory<DataProductSearchResultMapper> {
  private final Provider<DataProductMapper> mapperProvider;

  public DataProductSearchResultMapper_Factory(Provider<DataProductMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataProductSearchResultMapper get() {
    return newInstance(mapperProvider.get());
  }

  /**
   * Returns a new factory on each call, because it holds provider state. The no-argument mapper
   * factories, by contrast, share one instance.
   */
  public static DataProductSearchResultMapper_Factory create(
      javax.inject.Provider<DataProductMapper> mapperProvider) {
    return new DataProductSearchResultMapper_Factory(mapperProvider);
  }

  public static DataProductSearchResultMapper newInstance(DataProductMapper mapper) {
    return new DataProductSearchResultMapper(mapper);
  }
}
