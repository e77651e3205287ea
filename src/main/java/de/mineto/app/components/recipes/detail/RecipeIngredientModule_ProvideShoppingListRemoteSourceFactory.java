/*
 * Exposes a ShoppingListRemoteSource for injection by feeding the ShoppingListRemoteSourceImpl
 * from sourceProvider into provideShoppingListRemoteSource of the held RecipeIngredientModule. It
 * returns the module's non-null result. Since this class caches nothing, each get() makes a fresh
 * call to the provider and to the module method.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvideShoppingListRemoteSourceFactory implements Factory<ShoppingListRemoteSource> {
  private final RecipeIngredientModule module;

  /**
   * Supplies the concrete remote source that the module method takes as its argument.
   */
  private final Provider<ShoppingListRemoteSourceImpl> sourceProvider;

  public RecipeIngredientModule_ProvideShoppingListRemoteSourceFactory(RecipeIngredientModule module,
      Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListRemoteSource get() {
    return provideShoppingListRemoteSource(module, sourceProvider.get());
  }

  public static RecipeIngredientModule_ProvideShoppingListRemoteSourceFactory create(RecipeIngredientModule module,
      Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    return new RecipeIngredientModule_ProvideShoppingListRemoteSourceFactory(module, sourceProvider);
  }

  public static ShoppingListRemoteSource provideShoppingListRemoteSource(RecipeIngredientModule instance,
      ShoppingListRemoteSourceImpl source) {
    // Dagger's check converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRemoteSource(source));
  }
}
