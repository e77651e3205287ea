/*
 * Builds OrderHistoryRemoteImpl instances for Dagger from three providers: the order-history API,
 * the auth provider and the response mapper. The providers are stored at construction and are only
 * asked for values when get() runs, which then passes the three results to newInstance in the
 * order the constructor expects.
 */
package de.mineto.api.order.history;

import dagger.internal.Factory;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.order.history.mapper.ApiOrderHistoryResponseMapper;

import javax.inject.Provider;

public final class OrderHistoryRemoteImpl_Factory implements Factory<OrderHistoryRemoteImpl> {
  /**
   * Each get() call asks all three providers again and creates a fresh OrderHistoryRemoteImpl, so
   * the factory itself keeps no built instance between calls.
   */
  private final Provider<OrderHistoryApi> apiProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<ApiOrderHistoryResponseMapper> mapperProvider;

  public OrderHistoryRemoteImpl_Factory(Provider<OrderHistoryApi> apiProvider,
      Provider<AuthProvider> authProvider,
      Provider<ApiOrderHistoryResponseMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderHistoryRemoteImpl get() {
    return newInstance(apiProvider.get(), authProvider.get(), mapperProvider.get());
  }

  public static OrderHistoryRemoteImpl_Factory create(
      Provider<OrderHistoryApi> apiProvider, Provider<AuthProvider> authProvider,
      Provider<ApiOrderHistoryResponseMapper> mapperProvider) {
    return new OrderHistoryRemoteImpl_Factory(apiProvider, authProvider, mapperProvider);
  }

  public static OrderHistoryRemoteImpl newInstance(OrderHistoryApi api, AuthProvider authProvider,
      ApiOrderHistoryResponseMapper mapper) {
    return new OrderHistoryRemoteImpl(api, authProvider, mapper);
  }
}
