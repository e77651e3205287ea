/*
 * Supplies ApiSummaryMapper objects built with a named-entity mapper. get fetches that mapper from
 * entityMapperProvider on each call and passes it to newInstance.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiSummaryMapper_Factory implements Factory<ApiSummaryMapper> {
  private final Provider<ApiNamedEntityMapper> entityMapperProvider;

  /**
   * The provider is stored unresolved, so the named-entity mapper is obtained only when get runs.
   */
  public ApiSummaryMapper_Factory(Provider<ApiNamedEntityMapper> entityMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public ApiSummaryMapper get() {
    return newInstance(entityMapperProvider.get());
  }

  public static ApiSummaryMapper_Factory create(
      Provider<ApiNamedEntityMapper> entityMapperProvider) {
    return new ApiSummaryMapper_Factory(entityMapperProvider);
  }

  public static ApiSummaryMapper newInstance(ApiNamedEntityMapper entityMapper) {
    return new ApiSummaryMapper(entityMapper);
  }
}
