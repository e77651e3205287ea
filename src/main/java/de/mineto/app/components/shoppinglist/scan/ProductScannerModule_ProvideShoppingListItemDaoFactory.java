/*
 * Supplies a ShoppingListItemDao by taking the LocalDatabase from its provider and asking the
 * module's provideShoppingListItemDao to obtain the DAO from it. Unlike the other bindings here,
 * the input is a database rather than an implementation of the returned type.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideShoppingListItemDaoFactory
    implements Factory<ShoppingListItemDao> {
  private final ProductScannerModule module;

  private final Provider<LocalDatabase> databaseProvider;

  public ProductScannerModule_ProvideShoppingListItemDaoFactory(
      ProductScannerModule module, Provider<LocalDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingListItemDao get() {
    // The database is requested on each get(), so the module method runs again for every
    // injection.
    return provideShoppingListItemDao(module, databaseProvider.get());
  }

  public static ProductScannerModule_ProvideShoppingListItemDaoFactory create(
      ProductScannerModule module, Provider<LocalDatabase> databaseProvider) {
    return new ProductScannerModule_ProvideShoppingListItemDaoFactory(module, databaseProvider);
  }

  public static ShoppingListItemDao provideShoppingListItemDao(
      ProductScannerModule instance, LocalDatabase database) {
    // If the module returns no DAO, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListItemDao(database));
  }
}
