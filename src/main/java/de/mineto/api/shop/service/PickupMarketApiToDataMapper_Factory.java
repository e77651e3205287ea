/*
 * Builds PickupMarketApiToDataMapper objects for Dagger, giving each one a Mapper from
 * ApiShopService to DataShopService taken from the stored provider. get() draws that mapper and
 * passes it through newInstance() to the constructor.
 */
package de.mineto.api.shop.service;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.data.shop.service.DataShopService;

import javax.inject.Provider;

public final class PickupMarketApiToDataMapper_Factory
    implements Factory<PickupMarketApiToDataMapper> {
  /**
   * Typed by the generic Mapper interface, so whatever binding exists for Mapper<ApiShopService,
   * DataShopService> is what gets supplied here.
   */
  private final Provider<Mapper<ApiShopService, DataShopService>> shopMapperProvider;

  public PickupMarketApiToDataMapper_Factory(
      Provider<Mapper<ApiShopService, DataShopService>> shopMapperProvider) {
    this.shopMapperProvider = shopMapperProvider;
  }

  @Override
  public PickupMarketApiToDataMapper get() {
    return newInstance(shopMapperProvider.get());
  }

  public static PickupMarketApiToDataMapper_Factory create(
      Provider<Mapper<ApiShopService, DataShopService>> shopMapperProvider) {
    return new PickupMarketApiToDataMapper_Factory(shopMapperProvider);
  }

  public static PickupMarketApiToDataMapper newInstance(
      Mapper<ApiShopService, DataShopService> shopMapper) {
    return new PickupMarketApiToDataMapper(shopMapper);
  }
}
