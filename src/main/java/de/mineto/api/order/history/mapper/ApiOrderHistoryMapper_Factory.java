/*
 * Produces ApiOrderHistoryMapper from a single ApiOrderRawValuesMapper provider.
 * ApiOrderRawValuesMapper_Factory has no dependencies, so this factory sits one step above the
 * bottom of the order-history mapper chain, and the response-mapper factory in turn depends on it.
 */
package de.mineto.api.order.history.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiOrderHistoryMapper_Factory implements Factory<ApiOrderHistoryMapper> {
  private final Provider<ApiOrderRawValuesMapper> orderRawValuesMapperProvider;

  public ApiOrderHistoryMapper_Factory(
      Provider<ApiOrderRawValuesMapper> orderRawValuesMapperProvider) {
    this.orderRawValuesMapperProvider = orderRawValuesMapperProvider;
  }

  @Override
  public ApiOrderHistoryMapper get() {
    // A new mapper is built on each call.
    return newInstance(orderRawValuesMapperProvider.get());
  }

  public static ApiOrderHistoryMapper_Factory create(
      Provider<ApiOrderRawValuesMapper> orderRawValuesMapperProvider) {
    return new ApiOrderHistoryMapper_Factory(orderRawValuesMapperProvider);
  }

  public static ApiOrderHistoryMapper newInstance(ApiOrderRawValuesMapper orderRawValuesMapper) {
    return new ApiOrderHistoryMapper(orderRawValuesMapper);
  }
}
