/*
 * Builds DataTableMapper for Dagger around a DataRowMapper. It is the top of the table → row →
 * cell chain, so obtaining one requires a working row provider.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataTableMapper_Factory implements Factory<DataTableMapper> {
  private final Provider<DataRowMapper> rowMapperProvider;

  public DataTableMapper_Factory(Provider<DataRowMapper> rowMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public DataTableMapper get() {
    // The row mapper is resolved on each call, then wrapped in a new DataTableMapper.
    return newInstance(rowMapperProvider.get());
  }

  public static DataTableMapper_Factory create(Provider<DataRowMapper> rowMapperProvider) {
    // Returns a new factory on each call; nothing here is cached.
    return new DataTableMapper_Factory(rowMapperProvider);
  }

  public static DataTableMapper newInstance(DataRowMapper rowMapper) {
    return new DataTableMapper(rowMapper);
  }
}
