/*
 * Builds DataSummaryMapper for Dagger around a DataNamedEntityMapper fetched from its Provider
 * inside get() and passed to newInstance().
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSummaryMapper_Factory implements Factory<DataSummaryMapper> {
  private final Provider<DataNamedEntityMapper> namedEntityMapperProvider;

  public DataSummaryMapper_Factory(Provider<DataNamedEntityMapper> namedEntityMapperProvider) {
    this.namedEntityMapperProvider = namedEntityMapperProvider;
  }

  @Override
  public DataSummaryMapper get() {
    // Each call builds a new summary mapper with whatever named-entity mapper the provider returns
    // at that moment.
    return newInstance(namedEntityMapperProvider.get());
  }

  public static DataSummaryMapper_Factory create(
      Provider<DataNamedEntityMapper> namedEntityMapperProvider) {
    // Each call returns a new factory wrapping the given provider.
    return new DataSummaryMapper_Factory(namedEntityMapperProvider);
  }

  public static DataSummaryMapper newInstance(DataNamedEntityMapper namedEntityMapper) {
    return new DataSummaryMapper(namedEntityMapper);
  }
}
