/*
 * Supplies ShoppingListItemDao by handing the LocalDatabase from databaseProvider to the module's
 * provideShoppingListItemDao method. The DAO therefore depends on the database being obtainable
 * first, because get() resolves the database before the module is called.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideShoppingListItemDaoFactory implements Factory<ShoppingListItemDao> {
  private final ShoppingListAddItemModule module;

  private final Provider<LocalDatabase> databaseProvider;

  public ShoppingListAddItemModule_ProvideShoppingListItemDaoFactory(
      ShoppingListAddItemModule module, Provider<LocalDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingListItemDao get() {
    // Each call fetches the database from its provider and calls the module again.
    return provideShoppingListItemDao(module, databaseProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideShoppingListItemDaoFactory create(
      ShoppingListAddItemModule module, Provider<LocalDatabase> databaseProvider) {
    return new ShoppingListAddItemModule_ProvideShoppingListItemDaoFactory(module, databaseProvider);
  }

  /**
   * Rejects a null DAO with a NullPointerException through checkNotNullFromProvides, while the
   * database argument itself is passed on without a check here.
   */
  public static ShoppingListItemDao provideShoppingListItemDao(ShoppingListAddItemModule instance,
      LocalDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListItemDao(database));
  }
}
