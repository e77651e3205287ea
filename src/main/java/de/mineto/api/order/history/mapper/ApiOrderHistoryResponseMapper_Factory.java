/*
 * Produces ApiOrderHistoryResponseMapper, the top of the chain. It needs an ApiOrderHistoryMapper,
 * which in turn needs an ApiOrderRawValuesMapper, and OrderHistoryRemoteImpl_Factory takes this
 * response mapper as its third dependency. Each get() call asks the mapper provider once and wraps
 * the result in a new response mapper.
 */
package de.mineto.api.order.history.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiOrderHistoryResponseMapper_Factory implements Factory<ApiOrderHistoryResponseMapper> {
  private final Provider<ApiOrderHistoryMapper> mapperProvider;

  public ApiOrderHistoryResponseMapper_Factory(Provider<ApiOrderHistoryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiOrderHistoryResponseMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static ApiOrderHistoryResponseMapper_Factory create(
      Provider<ApiOrderHistoryMapper> mapperProvider) {
    return new ApiOrderHistoryResponseMapper_Factory(mapperProvider);
  }

  public static ApiOrderHistoryResponseMapper newInstance(ApiOrderHistoryMapper mapper) {
    return new ApiOrderHistoryResponseMapper(mapper);
  }
}
