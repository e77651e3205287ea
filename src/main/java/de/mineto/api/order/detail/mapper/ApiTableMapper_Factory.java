/*
 * Produces ApiTableMapper objects from a row mapper supplied by rowMapperProvider. Each get
 * resolves that provider once and builds the table mapper through newInstance.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiTableMapper_Factory implements Factory<ApiTableMapper> {
  private final Provider<ApiRowMapper> rowMapperProvider;

  public ApiTableMapper_Factory(Provider<ApiRowMapper> rowMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public ApiTableMapper get() {
    // The row mapper obtained here carries its own cell mapper, as its factory in this package
    // shows.
    return newInstance(rowMapperProvider.get());
  }

  public static ApiTableMapper_Factory create(Provider<ApiRowMapper> rowMapperProvider) {
    return new ApiTableMapper_Factory(rowMapperProvider);
  }

  public static ApiTableMapper newInstance(ApiRowMapper rowMapper) {
    return new ApiTableMapper(rowMapper);
  }
}
