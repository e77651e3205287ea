/*
 * Creates DeleteShoppingListItemUseCase around a ShoppingListRepository. Unlike the bulk-delete
 * factories, it needs no items use case, only the repository provider held in its single field.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class DeleteShoppingListItemUseCase_Factory implements Factory<DeleteShoppingListItemUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public DeleteShoppingListItemUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteShoppingListItemUseCase get() {
    // A repository is fetched from the provider on every call, and a fresh use case is constructed
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteShoppingListItemUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new DeleteShoppingListItemUseCase_Factory(repositoryProvider);
  }

  public static DeleteShoppingListItemUseCase newInstance(ShoppingListRepository repository) {
    return new DeleteShoppingListItemUseCase(repository);
  }
}
