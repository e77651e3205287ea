/*
 * Builds ApiShoppingListToShoppingItemListMapper objects around an ApiShoppingListItemMapper. The
 * shopping list remote source's factory also receives that mapper type separately. get() resolves
 * the item mapper provider and delegates construction to newInstance.
 */
package de.mineto.api.shoppinglist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiShoppingListToShoppingItemListMapper_Factory implements Factory<ApiShoppingListToShoppingItemListMapper> {
  private final Provider<ApiShoppingListItemMapper> itemMapperProvider;

  public ApiShoppingListToShoppingItemListMapper_Factory(
      Provider<ApiShoppingListItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override public ApiShoppingListToShoppingItemListMapper get() {
    // The provider is resolved afresh on each call. Whether this list mapper shares its item
    // mapper with other users depends only on that provider's binding.
    return newInstance(itemMapperProvider.get());
  }

  public static ApiShoppingListToShoppingItemListMapper_Factory create(
      Provider<ApiShoppingListItemMapper> itemMapperProvider) {
    return new ApiShoppingListToShoppingItemListMapper_Factory(itemMapperProvider);
  }

  public static ApiShoppingListToShoppingItemListMapper newInstance(
      ApiShoppingListItemMapper itemMapper) {
    return new ApiShoppingListToShoppingItemListMapper(itemMapper);
  }
}
