/*
 * Creates StoreRefresherApiSource instances from a StoreRefresherApi and a generic Mapper that
 * converts ApiShopService into DataShopService. get() resolves both providers and passes the
 * results to newInstance, which calls the constructor in that same order.
 */
package de.mineto.api.store;

import dagger.internal.Factory;

import de.mineto.api.shop.service.ApiShopService;
import de.mineto.common.Mapper;
import de.mineto.data.shop.service.DataShopService;

import javax.inject.Provider;

public final class StoreRefresherApiSource_Factory implements Factory<StoreRefresherApiSource> {
  private final Provider<StoreRefresherApi> apiProvider;

  /**
   * Dagger treats the type arguments as part of the binding key, so only a binding for exactly
   * Mapper<ApiShopService, DataShopService> can satisfy this provider.
   */
  private final Provider<Mapper<ApiShopService, DataShopService>> mapperProvider;

  public StoreRefresherApiSource_Factory(Provider<StoreRefresherApi> apiProvider,
      Provider<Mapper<ApiShopService, DataShopService>> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override public StoreRefresherApiSource get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static StoreRefresherApiSource_Factory create(Provider<StoreRefresherApi> apiProvider,
      Provider<Mapper<ApiShopService, DataShopService>> mapperProvider) {
    return new StoreRefresherApiSource_Factory(apiProvider, mapperProvider);
  }

  public static StoreRefresherApiSource newInstance(StoreRefresherApi api,
      Mapper<ApiShopService, DataShopService> mapper) {
    return new StoreRefresherApiSource(api, mapper);
  }
}
