/*
 * Builds ShopServiceInfoApiToDataMapper objects for Dagger from providers of two mappers:
 * ApiShopService to DataShopService and ApiPickupMarket to DataPickupMarket. get() draws the shop
 * service mapper first, then the pickup market mapper, and passes both through newInstance() to
 * the constructor; the factory keeps nothing but the two providers.
 */
package de.mineto.api.shop.service;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.data.shop.service.DataPickupMarket;
import de.mineto.data.shop.service.DataShopService;

import javax.inject.Provider;

public final class ShopServiceInfoApiToDataMapper_Factory
    implements Factory<ShopServiceInfoApiToDataMapper> {
  /**
   * Requested with the same unqualified Mapper type as in PickupMarketApiToDataMapper_Factory, so
   * both factories resolve to the same Dagger binding for the shop service mapper.
   */
  private final Provider<Mapper<ApiShopService, DataShopService>> shopServiceMapperProvider;

  private final Provider<Mapper<ApiPickupMarket, DataPickupMarket>> pickupMarketMapperProvider;

  public ShopServiceInfoApiToDataMapper_Factory(
      Provider<Mapper<ApiShopService, DataShopService>> shopServiceMapperProvider,
      Provider<Mapper<ApiPickupMarket, DataPickupMarket>> pickupMarketMapperProvider) {
    this.shopServiceMapperProvider = shopServiceMapperProvider;
    this.pickupMarketMapperProvider = pickupMarketMapperProvider;
  }

  @Override
  public ShopServiceInfoApiToDataMapper get() {
    return newInstance(shopServiceMapperProvider.get(), pickupMarketMapperProvider.get());
  }

  public static ShopServiceInfoApiToDataMapper_Factory create(
      Provider<Mapper<ApiShopService, DataShopService>> shopServiceMapperProvider,
      Provider<Mapper<ApiPickupMarket, DataPickupMarket>> pickupMarketMapperProvider) {
    return new ShopServiceInfoApiToDataMapper_Factory(shopServiceMapperProvider, pickupMarketMapperProvider);
  }

  public static ShopServiceInfoApiToDataMapper newInstance(
      Mapper<ApiShopService, DataShopService> shopServiceMapper,
      Mapper<ApiPickupMarket, DataPickupMarket> pickupMarketMapper) {
    return new ShopServiceInfoApiToDataMapper(shopServiceMapper, pickupMarketMapper);
  }
}
