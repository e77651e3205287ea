/*
 * Hands out new ApiShoppingListItemMapper objects through one stateless factory instance, shared
 * via a lazily initialised holder class.
 */
package de.mineto.api.shoppinglist.mapper;

import dagger.internal.Factory;

public final class ApiShoppingListItemMapper_Factory implements Factory<ApiShoppingListItemMapper> {
  @Override public ApiShoppingListItemMapper get() {
    return newInstance();
  }

  public static ApiShoppingListItemMapper_Factory create() {
    // The JVM initialises the holder class once, on first access, so every caller of create
    // receives the same factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ApiShoppingListItemMapper newInstance() {
    return new ApiShoppingListItemMapper();
  }

  private static final class InstanceHolder {
    private static final ApiShoppingListItemMapper_Factory INSTANCE = new ApiShoppingListItemMapper_Factory();
  }
}
