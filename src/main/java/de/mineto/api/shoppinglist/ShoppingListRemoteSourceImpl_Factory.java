/*
 * Supplies ShoppingListRemoteSourceImpl instances from four dependencies: a ShoppingListApi, a
 * list mapper, an item mapper and an AuthProvider, each taken from its own provider. create wraps
 * the four providers in a factory, and get() resolves them on each request. newInstance does the
 * actual construction, so it can also be used with objects the caller already holds.
 */
package de.mineto.api.shoppinglist;

import dagger.internal.Factory;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;

import javax.inject.Provider;

public final class ShoppingListRemoteSourceImpl_Factory implements Factory<ShoppingListRemoteSourceImpl> {
  private final Provider<ShoppingListApi> apiProvider;

  private final Provider<ApiShoppingListToShoppingItemListMapper> itemListMapperProvider;

  private final Provider<ApiShoppingListItemMapper> itemMapperProvider;

  private final Provider<AuthProvider> authProvider;

  public ShoppingListRemoteSourceImpl_Factory(Provider<ShoppingListApi> apiProvider,
      Provider<ApiShoppingListToShoppingItemListMapper> itemListMapperProvider,
      Provider<ApiShoppingListItemMapper> itemMapperProvider,
      Provider<AuthProvider> authProvider) {
    this.apiProvider = apiProvider;
    this.itemListMapperProvider = itemListMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.authProvider = authProvider;
  }

  @Override public ShoppingListRemoteSourceImpl get() {
    // The providers are resolved in constructor order (api, list mapper, item mapper, auth) on
    // every call, so each get() yields a freshly constructed source.
    return newInstance(apiProvider.get(), itemListMapperProvider.get(), itemMapperProvider.get(), authProvider.get());
  }

  public static ShoppingListRemoteSourceImpl_Factory create(Provider<ShoppingListApi> apiProvider,
      Provider<ApiShoppingListToShoppingItemListMapper> itemListMapperProvider,
      Provider<ApiShoppingListItemMapper> itemMapperProvider,
      Provider<AuthProvider> authProvider) {
    return new ShoppingListRemoteSourceImpl_Factory(apiProvider, itemListMapperProvider, itemMapperProvider, authProvider);
  }

  /**
   * Here the AuthProvider comes last, unlike in the recommendation source's factory, because it
   * follows this constructor's parameter order.
   */
  public static ShoppingListRemoteSourceImpl newInstance(ShoppingListApi api,
      ApiShoppingListToShoppingItemListMapper itemListMapper, ApiShoppingListItemMapper itemMapper,
      AuthProvider authProvider) {
    return new ShoppingListRemoteSourceImpl(api, itemListMapper, itemMapper, authProvider);
  }
}
