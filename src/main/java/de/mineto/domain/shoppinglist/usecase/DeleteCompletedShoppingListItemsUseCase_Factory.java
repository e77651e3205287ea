/*
 * Provides DeleteCompletedShoppingListItemsUseCase with the same pair of dependencies as the
 * delete-all variant: a GetShoppingListItemsUseCase and a ShoppingListRepository. The constructor
 * and create store both providers, and get resolves each once per call before delegating to
 * newInstance.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class DeleteCompletedShoppingListItemsUseCase_Factory implements Factory<DeleteCompletedShoppingListItemsUseCase> {
  private final Provider<GetShoppingListItemsUseCase> getListItemsUseCaseProvider;

  private final Provider<ShoppingListRepository> repositoryProvider;

  public DeleteCompletedShoppingListItemsUseCase_Factory(
      Provider<GetShoppingListItemsUseCase> getListItemsUseCaseProvider,
      Provider<ShoppingListRepository> repositoryProvider) {
    this.getListItemsUseCaseProvider = getListItemsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCompletedShoppingListItemsUseCase get() {
    // Arguments follow the use case constructor's parameter order: items use case first,
    // repository second. Because their types differ, a wrong order would not compile.
    return newInstance(getListItemsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static DeleteCompletedShoppingListItemsUseCase_Factory create(
      Provider<GetShoppingListItemsUseCase> getListItemsUseCaseProvider,
      Provider<ShoppingListRepository> repositoryProvider) {
    return new DeleteCompletedShoppingListItemsUseCase_Factory(getListItemsUseCaseProvider, repositoryProvider);
  }

  public static DeleteCompletedShoppingListItemsUseCase newInstance(
      GetShoppingListItemsUseCase getListItemsUseCase, ShoppingListRepository repository) {
    return new DeleteCompletedShoppingListItemsUseCase(getListItemsUseCase, repository);
  }
}
