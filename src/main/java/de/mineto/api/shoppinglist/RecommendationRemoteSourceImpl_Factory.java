/*
 * Builds RecommendationRemoteSourceImpl objects by taking a ShoppingListApi, an AuthProvider and
 * an ApiShoppingListToRecommendationMapper from three providers and passing them to its
 * constructor. The static create method wraps the providers in a factory. get() resolves them on
 * demand and delegates to newInstance, which can also be called directly with ready-made objects.
 */
package de.mineto.api.shoppinglist;

import dagger.internal.Factory;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToRecommendationMapper;

import javax.inject.Provider;

public final class RecommendationRemoteSourceImpl_Factory implements Factory<RecommendationRemoteSourceImpl> {
  private final Provider<ShoppingListApi> apiProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<ApiShoppingListToRecommendationMapper> mapperProvider;

  public RecommendationRemoteSourceImpl_Factory(Provider<ShoppingListApi> apiProvider,
      Provider<AuthProvider> authProvider,
      Provider<ApiShoppingListToRecommendationMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override public RecommendationRemoteSourceImpl get() {
    // Each call resolves all three providers again and builds a new
    // RecommendationRemoteSourceImpl. Whether the dependencies themselves are shared depends on
    // how those providers are bound.
    return newInstance(apiProvider.get(), authProvider.get(), mapperProvider.get());
  }

  public static RecommendationRemoteSourceImpl_Factory create(Provider<ShoppingListApi> apiProvider,
      Provider<AuthProvider> authProvider,
      Provider<ApiShoppingListToRecommendationMapper> mapperProvider) {
    return new RecommendationRemoteSourceImpl_Factory(apiProvider, authProvider, mapperProvider);
  }

  /**
   * The argument order mirrors the constructor's parameters, so any change to that constructor's
   * signature must be repeated here.
   */
  public static RecommendationRemoteSourceImpl newInstance(ShoppingListApi api,
      AuthProvider authProvider, ApiShoppingListToRecommendationMapper mapper) {
    return new RecommendationRemoteSourceImpl(api, authProvider, mapper);
  }
}
