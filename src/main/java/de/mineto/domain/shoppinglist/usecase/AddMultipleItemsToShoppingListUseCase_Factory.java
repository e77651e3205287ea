package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddMultipleItemsToShoppingListUseCase. Its constructor receives only the single-item add
 * use case and no repository, so adding several items goes through AddItemToShoppingListUseCase as
 * a dependency.
 */
public final class AddMultipleItemsToShoppingListUseCase_Factory implements Factory<AddMultipleItemsToShoppingListUseCase> {
  private final Provider<AddItemToShoppingListUseCase> addItemToShoppingListUseCaseProvider;

  public AddMultipleItemsToShoppingListUseCase_Factory(
      Provider<AddItemToShoppingListUseCase> addItemToShoppingListUseCaseProvider) {
    this.addItemToShoppingListUseCaseProvider = addItemToShoppingListUseCaseProvider;
  }

  @Override
  public AddMultipleItemsToShoppingListUseCase get() {
    // Resolving this provider may itself construct an AddItemToShoppingListUseCase together with
    // its repository, so one get can trigger a chain of provider calls.
    return newInstance(addItemToShoppingListUseCaseProvider.get());
  }

  public static AddMultipleItemsToShoppingListUseCase_Factory create(
      Provider<AddItemToShoppingListUseCase> addItemToShoppingListUseCaseProvider) {
    return new AddMultipleItemsToShoppingListUseCase_Factory(addItemToShoppingListUseCaseProvider);
  }

  public static AddMultipleItemsToShoppingListUseCase newInstance(
      AddItemToShoppingListUseCase addItemToShoppingList) {
    return new AddMultipleItemsToShoppingListUseCase(addItemToShoppingList);
  }
}
