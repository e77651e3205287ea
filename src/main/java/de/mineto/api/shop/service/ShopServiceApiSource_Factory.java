/*
 * Builds ShopServiceApiSource objects for Dagger from four providers: the ShopServiceApi, the
 * SupportApi, a mapper from ApiShopServiceInfo to DataShopServiceInfo and a mapper from Basket to
 * DataBasket. The constructor and create() only store the providers; each get() draws one value
 * from each and passes them to newInstance(), which calls the ShopServiceApiSource constructor.
 */
package de.mineto.api.shop.service;

import dagger.internal.Factory;

import de.mineto.app.api.SupportApi;
import de.mineto.app.api.models.shop.basket.Basket;
import de.mineto.common.Mapper;
import de.mineto.data.basket.DataBasket;
import de.mineto.data.shop.service.DataShopServiceInfo;

import javax.inject.Provider;

public final class ShopServiceApiSource_Factory implements Factory<ShopServiceApiSource> {
  private final Provider<ShopServiceApi> shopApiProvider;

  private final Provider<SupportApi> supportApiProvider;

  /**
   * Both mapper fields use the generic Mapper interface; their type arguments, not the field
   * names, decide which bindings are injected.
   */
  private final Provider<Mapper<ApiShopServiceInfo, DataShopServiceInfo>> shopMapperProvider;

  private final Provider<Mapper<Basket, DataBasket>> basketMapperProvider;

  public ShopServiceApiSource_Factory(Provider<ShopServiceApi> shopApiProvider,
      Provider<SupportApi> supportApiProvider,
      Provider<Mapper<ApiShopServiceInfo, DataShopServiceInfo>> shopMapperProvider,
      Provider<Mapper<Basket, DataBasket>> basketMapperProvider) {
    this.shopApiProvider = shopApiProvider;
    this.supportApiProvider = supportApiProvider;
    this.shopMapperProvider = shopMapperProvider;
    this.basketMapperProvider = basketMapperProvider;
  }

  @Override
  public ShopServiceApiSource get() {
    // Arguments are evaluated left to right, so the shop API provider is queried first and the
    // basket mapper provider last.
    return newInstance(shopApiProvider.get(), supportApiProvider.get(), shopMapperProvider.get(), basketMapperProvider.get());
  }

  public static ShopServiceApiSource_Factory create(Provider<ShopServiceApi> shopApiProvider,
      Provider<SupportApi> supportApiProvider,
      Provider<Mapper<ApiShopServiceInfo, DataShopServiceInfo>> shopMapperProvider,
      Provider<Mapper<Basket, DataBasket>> basketMapperProvider) {
    return new ShopServiceApiSource_Factory(shopApiProvider, supportApiProvider, shopMapperProvider, basketMapperProvider);
  }

  public static ShopServiceApiSource newInstance(ShopServiceApi shopApi, SupportApi supportApi,
      Mapper<ApiShopServiceInfo, DataShopServiceInfo> shopMapper,
      Mapper<Basket, DataBasket> basketMapper) {
    return new ShopServiceApiSource(shopApi, supportApi, shopMapper, basketMapper);
  }
}
