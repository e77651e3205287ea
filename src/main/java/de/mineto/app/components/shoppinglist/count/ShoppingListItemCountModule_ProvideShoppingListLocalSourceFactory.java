/*
 * Builds a ShoppingListLocalSource from a LocalDatabase and a DatabaseShoppingListItemMapper. On
 * every get(), both are resolved from their providers and handed to the module's
 * provideShoppingListLocalSource. The factory keeps no result between calls, so any reuse of the
 * database or the source comes from the providers' scoping, not from this class.
 */
package de.mineto.app.components.shoppinglist.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper;

import javax.inject.Provider;

public final class ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory implements Factory<ShoppingListLocalSource> {
  private final ShoppingListItemCountModule module;

  private final Provider<LocalDatabase> databaseProvider;

  private final Provider<DatabaseShoppingListItemMapper> mapperProvider;

  /**
   * Stores the module and both providers without resolving them; a null provider would only fail
   * at the first get().
   */
  public ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory(
      ShoppingListItemCountModule module, Provider<LocalDatabase> databaseProvider,
      Provider<DatabaseShoppingListItemMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShoppingListLocalSource get() {
    // Java evaluates arguments left to right, so the database is resolved before the mapper. If
    // the database provider throws, the mapper provider is never called.
    return provideShoppingListLocalSource(module, databaseProvider.get(), mapperProvider.get());
  }

  public static ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory create(
      ShoppingListItemCountModule module, Provider<LocalDatabase> databaseProvider,
      Provider<DatabaseShoppingListItemMapper> mapperProvider) {
    return new ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * Static form that skips the providers, for callers that already hold a database and mapper. A
   * null result from the module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static ShoppingListLocalSource provideShoppingListLocalSource(
      ShoppingListItemCountModule instance, LocalDatabase database,
      DatabaseShoppingListItemMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListLocalSource(database, mapper));
  }
}
