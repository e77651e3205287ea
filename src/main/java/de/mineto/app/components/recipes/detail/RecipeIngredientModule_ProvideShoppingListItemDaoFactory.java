/*
 * Obtains a ShoppingListItemDao by passing the LocalDatabase from databaseProvider into
 * provideShoppingListItemDao on the held RecipeIngredientModule. The database is looked up on
 * every get() call, and the module alone decides which DAO it returns.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.local.database.LocalDatabase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvideShoppingListItemDaoFactory implements Factory<ShoppingListItemDao> {
  private final RecipeIngredientModule module;

  /**
   * Queried once per get() call; this class stores no database reference of its own.
   */
  private final Provider<LocalDatabase> databaseProvider;

  public RecipeIngredientModule_ProvideShoppingListItemDaoFactory(RecipeIngredientModule module,
      Provider<LocalDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingListItemDao get() {
    return provideShoppingListItemDao(module, databaseProvider.get());
  }

  public static RecipeIngredientModule_ProvideShoppingListItemDaoFactory create(RecipeIngredientModule module,
      Provider<LocalDatabase> databaseProvider) {
    return new RecipeIngredientModule_ProvideShoppingListItemDaoFactory(module, databaseProvider);
  }

  public static ShoppingListItemDao provideShoppingListItemDao(RecipeIngredientModule instance,
      LocalDatabase database) {
    // Rejects a null DAO with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListItemDao(database));
  }
}
