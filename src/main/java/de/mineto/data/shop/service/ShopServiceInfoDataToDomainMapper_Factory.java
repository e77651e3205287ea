/*
 * Builds ShopServiceInfoDataToDomainMapper from two generic mappers: one from DataShopService to
 * DomainShopService and one from DataPickupMarket to DomainPickupMarket. Both are requested
 * through the Mapper interface, so the graph matches them by their type arguments. The providers
 * are stored at construction and read on each get().
 */
package de.mineto.data.shop.service;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.domain.shop.service.DomainPickupMarket;
import de.mineto.domain.shop.service.DomainShopService;

import javax.inject.Provider;

public final class ShopServiceInfoDataToDomainMapper_Factory implements Factory<ShopServiceInfoDataToDomainMapper> {
  /**
   * This mapper type is also the dependency of PickupMarketDataToDomainMapper_Factory.
   */
  private final Provider<Mapper<DataShopService, DomainShopService>> shopServiceMapperProvider;

  /**
   * The two providers differ only in their type arguments, and the compiler still keeps them
   * apart, so swapping them in newInstance would not compile.
   */
  private final Provider<Mapper<DataPickupMarket, DomainPickupMarket>> pickupMarketMapperProvider;

  public ShopServiceInfoDataToDomainMapper_Factory(
      Provider<Mapper<DataShopService, DomainShopService>> shopServiceMapperProvider,
      Provider<Mapper<DataPickupMarket, DomainPickupMarket>> pickupMarketMapperProvider) {
    this.shopServiceMapperProvider = shopServiceMapperProvider;
    this.pickupMarketMapperProvider = pickupMarketMapperProvider;
  }

  @Override
  public ShopServiceInfoDataToDomainMapper get() {
    // The shop service mapper is resolved before the pickup market mapper, and a new info mapper
    // is built per call.
    return newInstance(shopServiceMapperProvider.get(), pickupMarketMapperProvider.get());
  }

  public static ShopServiceInfoDataToDomainMapper_Factory create(
      Provider<Mapper<DataShopService, DomainShopService>> shopServiceMapperProvider,
      Provider<Mapper<DataPickupMarket, DomainPickupMarket>> pickupMarketMapperProvider) {
    return new ShopServiceInfoDataToDomainMapper_Factory(shopServiceMapperProvider, pickupMarketMapperProvider);
  }

  public static ShopServiceInfoDataToDomainMapper newInstance(
      Mapper<DataShopService, DomainShopService> shopServiceMapper,
      Mapper<DataPickupMarket, DomainPickupMarket> pickupMarketMapper) {
    return new ShopServiceInfoDataToDomainMapper(shopServiceMapper, pickupMarketMapper);
  }
}
