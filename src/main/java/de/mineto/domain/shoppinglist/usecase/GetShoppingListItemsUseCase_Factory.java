/*
 * Provides GetShoppingListItemsUseCase around a ShoppingListRepository. The same use case type is
 * a constructor dependency of the delete-all, delete-completed and suggestions use cases built by
 * sibling factories.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class GetShoppingListItemsUseCase_Factory implements Factory<GetShoppingListItemsUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public GetShoppingListItemsUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppingListItemsUseCase get() {
    // The repository provider is resolved here on each call and not at construction time.
    return newInstance(repositoryProvider.get());
  }

  public static GetShoppingListItemsUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new GetShoppingListItemsUseCase_Factory(repositoryProvider);
  }

  public static GetShoppingListItemsUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListItemsUseCase(repository);
  }
}
