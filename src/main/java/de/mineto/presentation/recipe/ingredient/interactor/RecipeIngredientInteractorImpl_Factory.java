/*
 * Creates RecipeIngredientInteractorImpl objects whose only dependency is a use case that adds
 * several items to a shopping list, obtained from one provider.
 */
package de.mineto.presentation.recipe.ingredient.interactor;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.usecase.AddMultipleItemsToShoppingListUseCase;

import javax.inject.Provider;

public final class RecipeIngredientInteractorImpl_Factory implements Factory<RecipeIngredientInteractorImpl> {
  private final Provider<AddMultipleItemsToShoppingListUseCase> addMultipleItemsToShoppingListUseCaseProvider;

  public RecipeIngredientInteractorImpl_Factory(
      Provider<AddMultipleItemsToShoppingListUseCase> addMultipleItemsToShoppingListUseCaseProvider) {
    this.addMultipleItemsToShoppingListUseCaseProvider = addMultipleItemsToShoppingListUseCaseProvider;
  }

  @Override
  public RecipeIngredientInteractorImpl get() {
    // The provider is consulted again on every get(), and a new interactor is wrapped around
    // whatever use case it returns.
    return newInstance(addMultipleItemsToShoppingListUseCaseProvider.get());
  }

  public static RecipeIngredientInteractorImpl_Factory create(
      Provider<AddMultipleItemsToShoppingListUseCase> addMultipleItemsToShoppingListUseCaseProvider) {
    return new RecipeIngredientInteractorImpl_Factory(addMultipleItemsToShoppingListUseCaseProvider);
  }

  public static RecipeIngredientInteractorImpl newInstance(
      AddMultipleItemsToShoppingListUseCase addMultipleItemsToShoppingListUseCase) {
    // This is the direct construction path that get() uses. It can also be called with an already
    // built use case, with no provider involved.
    return new RecipeIngredientInteractorImpl(addMultipleItemsToShoppingListUseCase);
  }
}
