/*
 * Builds PickupMarketDataToDomainMapper around a mapper from DataShopService to DomainShopService.
 * That mapper is requested by its generic Mapper interface type rather than by a concrete class.
 * Whichever binding the graph holds for that exact type argument pair is therefore injected.
 */
package de.mineto.data.shop.service;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.domain.shop.service.DomainShopService;

import javax.inject.Provider;

public final class PickupMarketDataToDomainMapper_Factory implements Factory<PickupMarketDataToDomainMapper> {
  /**
   * The type arguments are part of the binding key, so a Mapper with the directions reversed would
   * not satisfy this dependency.
   */
  private final Provider<Mapper<DataShopService, DomainShopService>> shopMapperProvider;

  public PickupMarketDataToDomainMapper_Factory(
      Provider<Mapper<DataShopService, DomainShopService>> shopMapperProvider) {
    this.shopMapperProvider = shopMapperProvider;
  }

  @Override
  public PickupMarketDataToDomainMapper get() {
    // Each call creates a new mapper around the shop mapper the provider currently returns.
    return newInstance(shopMapperProvider.get());
  }

  public static PickupMarketDataToDomainMapper_Factory create(
      Provider<Mapper<DataShopService, DomainShopService>> shopMapperProvider) {
    return new PickupMarketDataToDomainMapper_Factory(shopMapperProvider);
  }

  public static PickupMarketDataToDomainMapper newInstance(
      Mapper<DataShopService, DomainShopService> shopMapper) {
    return new PickupMarketDataToDomainMapper(shopMapper);
  }
}
