/*
 * Supplies DeleteAllShoppingListItemsUseCase with two dependencies: GetShoppingListItemsUseCase
 * for reading the list and the ShoppingListRepository itself. Both providers are held unresolved
 * until get, which pulls them in constructor order and passes them to newInstance.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class DeleteAllShoppingListItemsUseCase_Factory implements Factory<DeleteAllShoppingListItemsUseCase> {
  private final Provider<GetShoppingListItemsUseCase> getListItemsUseCaseProvider;

  private final Provider<ShoppingListRepository> repositoryProvider;

  public DeleteAllShoppingListItemsUseCase_Factory(
      Provider<GetShoppingListItemsUseCase> getListItemsUseCaseProvider,
      Provider<ShoppingListRepository> repositoryProvider) {
    this.getListItemsUseCaseProvider = getListItemsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAllShoppingListItemsUseCase get() {
    // The items use case is resolved before the repository. If both are backed by the same
    // repository binding, the provider scoping determines whether they see one repository object
    // or two.
    return newInstance(getListItemsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static DeleteAllShoppingListItemsUseCase_Factory create(
      Provider<GetShoppingListItemsUseCase> getListItemsUseCaseProvider,
      Provider<ShoppingListRepository> repositoryProvider) {
    return new DeleteAllShoppingListItemsUseCase_Factory(getListItemsUseCaseProvider, repositoryProvider);
  }

  public static DeleteAllShoppingListItemsUseCase newInstance(
      GetShoppingListItemsUseCase getListItemsUseCase, ShoppingListRepository repository) {
    return new DeleteAllShoppingListItemsUseCase(getListItemsUseCase, repository);
  }
}
