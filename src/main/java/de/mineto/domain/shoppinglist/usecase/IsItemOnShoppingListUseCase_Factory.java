/*
 * Supplies IsItemOnShoppingListUseCase objects wired to a ShoppingListRepository. The repository
 * provider is stored as given and only queried inside get(), which then delegates to newInstance.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class IsItemOnShoppingListUseCase_Factory implements Factory<IsItemOnShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public IsItemOnShoppingListUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsItemOnShoppingListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsItemOnShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new IsItemOnShoppingListUseCase_Factory(repositoryProvider);
  }

  /**
   * The direct constructor path for callers that already have a repository, and the only place in
   * this class where the use case is instantiated.
   */
  public static IsItemOnShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new IsItemOnShoppingListUseCase(repository);
  }
}
