/*
 * Dagger factory for ShoppingListLocalSourceImpl, which needs a DAO and a mapper; each get() reads
 * both providers and builds a new instance through newInstance.
 */
package de.mineto.local.database.shoppinglist;

import dagger.internal.Factory;

import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper;

import javax.inject.Provider;

public final class ShoppingListLocalSourceImpl_Factory implements Factory<ShoppingListLocalSourceImpl> {
  private final Provider<ShoppingListItemDao> daoProvider;
  private final Provider<DatabaseShoppingListItemMapper> mapperProvider;

  /**
   * Keeps the providers only; neither dependency is obtained until get() is called.
   */
  public ShoppingListLocalSourceImpl_Factory(Provider<ShoppingListItemDao> daoProvider, Provider<DatabaseShoppingListItemMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShoppingListLocalSourceImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static ShoppingListLocalSourceImpl_Factory create(Provider<ShoppingListItemDao> daoProvider, Provider<DatabaseShoppingListItemMapper> mapperProvider) {
    return new ShoppingListLocalSourceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Takes the DAO first and the mapper second, the same order as the constructor.
   */
  public static ShoppingListLocalSourceImpl newInstance(ShoppingListItemDao dao, DatabaseShoppingListItemMapper mapper) {
    return new ShoppingListLocalSourceImpl(dao, mapper);
  }
}
