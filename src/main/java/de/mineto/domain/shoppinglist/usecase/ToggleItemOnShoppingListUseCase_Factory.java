/*
 * Supplies ToggleItemOnShoppingListUseCase objects, which need three collaborators: a check for
 * whether an item is already on the list, an add use case and a delete use case. The three
 * providers are stored at construction and resolved together inside get(). Their results are
 * passed in the same fixed order to newInstance, which calls the constructor.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleItemOnShoppingListUseCase_Factory implements Factory<ToggleItemOnShoppingListUseCase> {
  private final Provider<IsItemOnShoppingListUseCase> isItemOnListUseCaseProvider;

  private final Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider;

  private final Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider;

  public ToggleItemOnShoppingListUseCase_Factory(
      Provider<IsItemOnShoppingListUseCase> isItemOnListUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider) {
    this.isItemOnListUseCaseProvider = isItemOnListUseCaseProvider;
    this.addItemUseCaseProvider = addItemUseCaseProvider;
    this.deleteItemUseCaseProvider = deleteItemUseCaseProvider;
  }

  /**
   * Resolves the three providers left to right (membership check, then add, then delete) and
   * builds a new use case on every call without caching.
   */
  @Override
  public ToggleItemOnShoppingListUseCase get() {
    return newInstance(isItemOnListUseCaseProvider.get(), addItemUseCaseProvider.get(), deleteItemUseCaseProvider.get());
  }

  public static ToggleItemOnShoppingListUseCase_Factory create(
      Provider<IsItemOnShoppingListUseCase> isItemOnListUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider) {
    return new ToggleItemOnShoppingListUseCase_Factory(isItemOnListUseCaseProvider, addItemUseCaseProvider, deleteItemUseCaseProvider);
  }

  /**
   * The parameter order here follows the constructor's order: check, add, delete.
   */
  public static ToggleItemOnShoppingListUseCase newInstance(
      IsItemOnShoppingListUseCase isItemOnListUseCase,
      AddItemToShoppingListUseCase addItemUseCase,
      DeleteShoppingListItemUseCase deleteItemUseCase) {
    return new ToggleItemOnShoppingListUseCase(isItemOnListUseCase, addItemUseCase, deleteItemUseCase);
  }
}
