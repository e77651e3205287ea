/*
 * Supplies ApiShoppingListToRecommendationMapper instances, each built around an ApiProductMapper
 * taken from the wrapped provider. Because the factory holds that provider, create builds a new
 * factory each time instead of returning a shared one.
 */
package de.mineto.api.shoppinglist.mapper;

import dagger.internal.Factory;

import de.mineto.api.product.mapper.ApiProductMapper;

import javax.inject.Provider;

public final class ApiShoppingListToRecommendationMapper_Factory implements Factory<ApiShoppingListToRecommendationMapper> {
  private final Provider<ApiProductMapper> productMapperProvider;

  public ApiShoppingListToRecommendationMapper_Factory(Provider<ApiProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override public ApiShoppingListToRecommendationMapper get() {
    // The product mapper is fetched on every call, so each returned mapper gets whatever the
    // provider yields at that moment.
    return newInstance(productMapperProvider.get());
  }

  public static ApiShoppingListToRecommendationMapper_Factory create(
      Provider<ApiProductMapper> productMapperProvider) {
    return new ApiShoppingListToRecommendationMapper_Factory(productMapperProvider);
  }

  public static ApiShoppingListToRecommendationMapper newInstance(
      ApiProductMapper productMapper) {
    return new ApiShoppingListToRecommendationMapper(productMapper);
  }
}
