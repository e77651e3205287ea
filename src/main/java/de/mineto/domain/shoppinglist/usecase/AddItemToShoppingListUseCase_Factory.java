/*
 * Supplies AddItemToShoppingListUseCase wired to the ShoppingListRepository from the shoppinglist
 * repository package. The stored provider stays unresolved until get, which obtains a repository
 * and hands it to newInstance for construction.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class AddItemToShoppingListUseCase_Factory implements Factory<AddItemToShoppingListUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public AddItemToShoppingListUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public AddItemToShoppingListUseCase get() {
    // The repository is re-requested on every call, so this factory builds a new use case each
    // time. Whether those use cases share one repository is up to the provider.
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static AddItemToShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new AddItemToShoppingListUseCase_Factory(shoppingListRepositoryProvider);
  }

  public static AddItemToShoppingListUseCase newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new AddItemToShoppingListUseCase(shoppingListRepository);
  }
}
