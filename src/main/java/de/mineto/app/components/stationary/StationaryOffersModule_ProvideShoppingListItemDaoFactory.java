/*
 * Supplies the ShoppingListItemDao for the offer-list screen. get() takes a LocalDatabase from its
 * provider and lets the module's provideShoppingListItemDao derive the DAO from it. The static
 * create and provideShoppingListItemDao give the same binding without holding an instance of this
 * factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvideShoppingListItemDaoFactory implements Factory<ShoppingListItemDao> {
  private final StationaryOffersModule module;

  private final Provider<LocalDatabase> databaseProvider;

  public StationaryOffersModule_ProvideShoppingListItemDaoFactory(StationaryOffersModule module,
      Provider<LocalDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingListItemDao get() {
    // The database is resolved from its own provider on each call, and this class only asks the
    // module to obtain the DAO from it.
    return provideShoppingListItemDao(module, databaseProvider.get());
  }

  public static StationaryOffersModule_ProvideShoppingListItemDaoFactory create(
      StationaryOffersModule module, Provider<LocalDatabase> databaseProvider) {
    return new StationaryOffersModule_ProvideShoppingListItemDaoFactory(module, databaseProvider);
  }

  public static ShoppingListItemDao provideShoppingListItemDao(StationaryOffersModule instance,
      LocalDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListItemDao(database));
  }
}
