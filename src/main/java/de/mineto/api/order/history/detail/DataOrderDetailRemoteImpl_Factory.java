/*
 * Supplies DataOrderDetailRemoteImpl to Dagger by combining a detail API, a detail mapper and an
 * auth provider. Unlike the order-history factory, the mapper comes second and auth third,
 * matching the constructor's parameter order, and the constructor, get(), create and newInstance
 * all keep that same order.
 */
package de.mineto.api.order.history.detail;

import dagger.internal.Factory;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.order.history.detail.mapper.ApiOrderHistoryDetailMapper;

import javax.inject.Provider;

public final class DataOrderDetailRemoteImpl_Factory implements Factory<DataOrderDetailRemoteImpl> {
  private final Provider<OrderHistoryDetailApi> apiProvider;

  private final Provider<ApiOrderHistoryDetailMapper> mapperProvider;

  private final Provider<AuthProvider> authProvider;

  public DataOrderDetailRemoteImpl_Factory(Provider<OrderHistoryDetailApi> apiProvider,
      Provider<ApiOrderHistoryDetailMapper> mapperProvider,
      Provider<AuthProvider> authProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.authProvider = authProvider;
  }

  @Override
  public DataOrderDetailRemoteImpl get() {
    // The three provider lookups run left to right on every call, and each call returns a new
    // DataOrderDetailRemoteImpl rather than a cached one.
    return newInstance(apiProvider.get(), mapperProvider.get(), authProvider.get());
  }

  public static DataOrderDetailRemoteImpl_Factory create(
      Provider<OrderHistoryDetailApi> apiProvider,
      Provider<ApiOrderHistoryDetailMapper> mapperProvider,
      Provider<AuthProvider> authProvider) {
    return new DataOrderDetailRemoteImpl_Factory(apiProvider, mapperProvider, authProvider);
  }

  public static DataOrderDetailRemoteImpl newInstance(OrderHistoryDetailApi api,
      ApiOrderHistoryDetailMapper mapper, AuthProvider authProvider) {
    return new DataOrderDetailRemoteImpl(api, mapper, authProvider);
  }
}
