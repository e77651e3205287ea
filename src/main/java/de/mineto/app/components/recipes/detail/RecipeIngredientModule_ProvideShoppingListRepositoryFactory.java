/*
 * Supplies the ShoppingListRepository binding. Each get() resolves a ShoppingListRepositoryImpl
 * from repositoryProvider and passes it through provideShoppingListRepository on the stored
 * RecipeIngredientModule. The result is returned as the domain-level ShoppingListRepository type
 * once it has passed a null check.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class RecipeIngredientModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final RecipeIngredientModule module;

  /**
   * Resolved anew on each get(); this factory adds no caching of its own.
   */
  private final Provider<ShoppingListRepositoryImpl> repositoryProvider;

  public RecipeIngredientModule_ProvideShoppingListRepositoryFactory(RecipeIngredientModule module,
      Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    return provideShoppingListRepository(module, repositoryProvider.get());
  }

  public static RecipeIngredientModule_ProvideShoppingListRepositoryFactory create(RecipeIngredientModule module,
      Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    return new RecipeIngredientModule_ProvideShoppingListRepositoryFactory(module, repositoryProvider);
  }

  public static ShoppingListRepository provideShoppingListRepository(RecipeIngredientModule instance,
      ShoppingListRepositoryImpl repository) {
    // A null result from the module method throws a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRepository(repository));
  }
}
