/*
 * Builds DataRowMapper for Dagger around a DataCellMapper. It sits in the middle of the table →
 * row → cell dependency chain used for order details.
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRowMapper_Factory implements Factory<DataRowMapper> {
  private final Provider<DataCellMapper> cellMapperProvider;

  public DataRowMapper_Factory(Provider<DataCellMapper> cellMapperProvider) {
    this.cellMapperProvider = cellMapperProvider;
  }

  @Override
  public DataRowMapper get() {
    // The cell mapper is resolved at call time; every call yields a new DataRowMapper.
    return newInstance(cellMapperProvider.get());
  }

  public static DataRowMapper_Factory create(Provider<DataCellMapper> cellMapperProvider) {
    // A new factory per call; only the cell mapper provider is stored.
    return new DataRowMapper_Factory(cellMapperProvider);
  }

  public static DataRowMapper newInstance(DataCellMapper cellMapper) {
    return new DataRowMapper(cellMapper);
  }
}
