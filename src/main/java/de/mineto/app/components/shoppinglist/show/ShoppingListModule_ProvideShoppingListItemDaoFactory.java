/*
 * Supplies the ShoppingListItemDao. It takes a LocalDatabase from its provider and asks
 * ShoppingListModule.provideShoppingListItemDao to derive the DAO from that database.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideShoppingListItemDaoFactory implements Factory<ShoppingListItemDao> {
  private final ShoppingListModule module;

  private final Provider<LocalDatabase> databaseProvider;

  public ShoppingListModule_ProvideShoppingListItemDaoFactory(ShoppingListModule module,
      Provider<LocalDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingListItemDao get() {
    // The database is fetched from its provider on every call, before the module method runs.
    return provideShoppingListItemDao(module, databaseProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListItemDaoFactory create(
      ShoppingListModule module, Provider<LocalDatabase> databaseProvider) {
    return new ShoppingListModule_ProvideShoppingListItemDaoFactory(module, databaseProvider);
  }

  public static ShoppingListItemDao provideShoppingListItemDao(ShoppingListModule instance,
      LocalDatabase database) {
    // A module method that returns null makes this throw a NullPointerException, so a DAO consumer
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListItemDao(database));
  }
}
