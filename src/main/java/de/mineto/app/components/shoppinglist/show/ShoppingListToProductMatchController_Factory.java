/*
 * Builds a ShoppingListToProductMatchController by calling its constructor with a LegacyProductApi
 * and a Mapper from ApiRelatedProductsContainerV2 to PlaintextProductMapping. No module is
 * involved: get pulls one value from each provider and passes both to newInstance. newInstance can
 * also be called directly with objects the caller already has.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.models.ApiRelatedProductsContainerV2;
import de.mineto.app.components.productmapper.models.PlaintextProductMapping;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class ShoppingListToProductMatchController_Factory implements Factory<ShoppingListToProductMatchController> {
  private final Provider<LegacyProductApi> productApiProvider;

  private final Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> mapperProvider;

  public ShoppingListToProductMatchController_Factory(Provider<LegacyProductApi> productApiProvider,
      Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> mapperProvider) {
    this.productApiProvider = productApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShoppingListToProductMatchController get() {
    // The API is fetched before the mapper; both are requested again on every call, so each get
    // constructs a new controller.
    return newInstance(productApiProvider.get(), mapperProvider.get());
  }

  public static ShoppingListToProductMatchController_Factory create(
      Provider<LegacyProductApi> productApiProvider,
      Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> mapperProvider) {
    return new ShoppingListToProductMatchController_Factory(productApiProvider, mapperProvider);
  }

  public static ShoppingListToProductMatchController newInstance(LegacyProductApi productApi,
      Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping> mapper) {
    // The arguments go into the constructor in this order without any null check, so a null api or
    // mapper reaches the controller unchanged.
    return new ShoppingListToProductMatchController(productApi, mapper);
  }
}
