/*
 * Supplies GetFreeTextSuggestionItemUseCase, whose only constructor dependency is
 * IsItemOnShoppingListUseCase, and no repository is passed in directly. The provider is stored at
 * construction and resolved when get is called.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreeTextSuggestionItemUseCase_Factory implements Factory<GetFreeTextSuggestionItemUseCase> {
  private final Provider<IsItemOnShoppingListUseCase> isItemOnShoppingListUseCaseProvider;

  public GetFreeTextSuggestionItemUseCase_Factory(
      Provider<IsItemOnShoppingListUseCase> isItemOnShoppingListUseCaseProvider) {
    this.isItemOnShoppingListUseCaseProvider = isItemOnShoppingListUseCaseProvider;
  }

  @Override
  public GetFreeTextSuggestionItemUseCase get() {
    // Each get resolves the membership-check use case again and wraps it in a new suggestion use
    // case.
    return newInstance(isItemOnShoppingListUseCaseProvider.get());
  }

  public static GetFreeTextSuggestionItemUseCase_Factory create(
      Provider<IsItemOnShoppingListUseCase> isItemOnShoppingListUseCaseProvider) {
    return new GetFreeTextSuggestionItemUseCase_Factory(isItemOnShoppingListUseCaseProvider);
  }

  public static GetFreeTextSuggestionItemUseCase newInstance(
      IsItemOnShoppingListUseCase isItemOnShoppingList) {
    return new GetFreeTextSuggestionItemUseCase(isItemOnShoppingList);
  }
}
