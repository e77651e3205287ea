/*
 * Provides ApiRowMapper objects, each given an ApiCellMapper that get draws from the stored
 * provider on every call.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRowMapper_Factory implements Factory<ApiRowMapper> {
  private final Provider<ApiCellMapper> cellMapperProvider;

  public ApiRowMapper_Factory(Provider<ApiCellMapper> cellMapperProvider) {
    this.cellMapperProvider = cellMapperProvider;
  }

  @Override
  public ApiRowMapper get() {
    return newInstance(cellMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, wrapping the given provider. The argument-free factories
   * here share one instance instead.
   */
  public static ApiRowMapper_Factory create(Provider<ApiCellMapper> cellMapperProvider) {
    return new ApiRowMapper_Factory(cellMapperProvider);
  }

  public static ApiRowMapper newInstance(ApiCellMapper cellMapper) {
    return new ApiRowMapper(cellMapper);
  }
}
