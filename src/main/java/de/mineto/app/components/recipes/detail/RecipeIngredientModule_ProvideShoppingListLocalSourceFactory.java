/*
 * Exposes a ShoppingListLocalSource for injection. get() asks sourceProvider for a
 * ShoppingListLocalSourceImpl and passes it to provideShoppingListLocalSource on the stored
 * RecipeIngredientModule. It returns the module's result, typed as the ShoppingListLocalSource
 * interface, after checking that it is not null.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvideShoppingListLocalSourceFactory implements Factory<ShoppingListLocalSource> {
  private final RecipeIngredientModule module;

  private final Provider<ShoppingListLocalSourceImpl> sourceProvider;

  public RecipeIngredientModule_ProvideShoppingListLocalSourceFactory(RecipeIngredientModule module,
      Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListLocalSource get() {
    return provideShoppingListLocalSource(module, sourceProvider.get());
  }

  /**
   * Only stores the module and provider; the implementation is not created until get() is called.
   */
  public static RecipeIngredientModule_ProvideShoppingListLocalSourceFactory create(RecipeIngredientModule module,
      Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    return new RecipeIngredientModule_ProvideShoppingListLocalSourceFactory(module, sourceProvider);
  }

  public static ShoppingListLocalSource provideShoppingListLocalSource(RecipeIngredientModule instance,
      ShoppingListLocalSourceImpl source) {
    // The null check throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListLocalSource(source));
  }
}
