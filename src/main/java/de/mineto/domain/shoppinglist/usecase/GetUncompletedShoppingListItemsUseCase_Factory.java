/*
 * Supplies GetUncompletedShoppingListItemsUseCase objects, each built around a
 * GetShoppingListItemsUseCase. That dependency is taken from the stored provider when get() is
 * called, not when the factory is made.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUncompletedShoppingListItemsUseCase_Factory implements Factory<GetUncompletedShoppingListItemsUseCase> {
  private final Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider;

  public GetUncompletedShoppingListItemsUseCase_Factory(
      Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider) {
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
  }

  /**
   * Every call constructs a new use case through newInstance, and this factory keeps no instance.
   */
  @Override
  public GetUncompletedShoppingListItemsUseCase get() {
    return newInstance(getItemsUseCaseProvider.get());
  }

  public static GetUncompletedShoppingListItemsUseCase_Factory create(
      Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider) {
    return new GetUncompletedShoppingListItemsUseCase_Factory(getItemsUseCaseProvider);
  }

  public static GetUncompletedShoppingListItemsUseCase newInstance(
      GetShoppingListItemsUseCase getItemsUseCase) {
    return new GetUncompletedShoppingListItemsUseCase(getItemsUseCase);
  }
}
