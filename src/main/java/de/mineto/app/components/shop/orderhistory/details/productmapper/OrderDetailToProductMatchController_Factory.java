/*
 * Creates OrderDetailToProductMatchController for Dagger from two inputs: a LegacyProductApi and a
 * Mapper from ApiRelatedProductsContainerV2 to PlaintextProductMapping. Both Providers are stored
 * at construction. Each get call resolves them and passes the API first and the mapper second to
 * newInstance, which calls the constructor.
 */
package de.mineto.app.components.shop.orderhistory.details.productmapper;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.models.ApiRelatedProductsContainerV2;
import de.mineto.app.components.productmapper.models.PlaintextProductMapping;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class OrderDetailToProductMatchController_Factory implements Factory<OrderDetailToProductMatchController> {
  private final Provider<LegacyProductApi> productApiProvider;

  /**
   * Both type arguments of the Mapper belong to the binding key, so only a Mapper with exactly
   * these source and target types is accepted.
   */
  private final Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> mapperProvider;

  public OrderDetailToProductMatchController_Factory(
      Provider<LegacyProductApi> productApiProvider,
      Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> mapperProvider) {
    this.productApiProvider = productApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderDetailToProductMatchController get() {
    // Each call asks both Providers anew, so controllers share the API and mapper only if those
    // Providers return shared objects.
    return newInstance(productApiProvider.get(), mapperProvider.get());
  }

  public static OrderDetailToProductMatchController_Factory create(
      Provider<LegacyProductApi> productApiProvider,
      Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> mapperProvider) {
    return new OrderDetailToProductMatchController_Factory(productApiProvider, mapperProvider);
  }

  /**
   * Public and static, so code that already holds an API object and a mapper can build the
   * controller without Providers.
   */
  public static OrderDetailToProductMatchController newInstance(LegacyProductApi productApi,
      Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping> mapper) {
    return new OrderDetailToProductMatchController(productApi, mapper);
  }
}
