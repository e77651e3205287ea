/*
 * Builds GetShoppingListSuggestionsUseCase from two use cases: SearchProductsByTitleUseCase,
 * imported from the product domain, and GetShoppingListItemsUseCase. The constructor and create
 * only keep the providers. get resolves them, product search first, then list items, and passes
 * the pair to newInstance, which is the only code here calling the use case constructor.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.product.usecase.SearchProductsByTitleUseCase;

import javax.inject.Provider;

public final class GetShoppingListSuggestionsUseCase_Factory implements Factory<GetShoppingListSuggestionsUseCase> {
  private final Provider<SearchProductsByTitleUseCase> searchProductsByTitleUseCaseProvider;

  private final Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider;

  public GetShoppingListSuggestionsUseCase_Factory(
      Provider<SearchProductsByTitleUseCase> searchProductsByTitleUseCaseProvider,
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider) {
    this.searchProductsByTitleUseCaseProvider = searchProductsByTitleUseCaseProvider;
    this.getShoppingListItemsUseCaseProvider = getShoppingListItemsUseCaseProvider;
  }

  @Override
  public GetShoppingListSuggestionsUseCase get() {
    // Resolving either provider may build further objects, such as a repository behind the items
    // use case, so a single get can fan out into several constructions across both domains.
    return newInstance(searchProductsByTitleUseCaseProvider.get(), getShoppingListItemsUseCaseProvider.get());
  }

  public static GetShoppingListSuggestionsUseCase_Factory create(
      Provider<SearchProductsByTitleUseCase> searchProductsByTitleUseCaseProvider,
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider) {
    return new GetShoppingListSuggestionsUseCase_Factory(searchProductsByTitleUseCaseProvider, getShoppingListItemsUseCaseProvider);
  }

  public static GetShoppingListSuggestionsUseCase newInstance(
      SearchProductsByTitleUseCase searchProductsByTitle,
      GetShoppingListItemsUseCase getShoppingListItems) {
    // The two parameters have distinct types, so the compiler enforces their order. Any new
    // dependency added to the use case constructor must be added here, in get, and in create.
    return new GetShoppingListSuggestionsUseCase(searchProductsByTitle, getShoppingListItems);
  }
}
