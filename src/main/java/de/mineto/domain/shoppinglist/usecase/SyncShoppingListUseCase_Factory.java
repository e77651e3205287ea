/*
 * Supplies SyncShoppingListUseCase objects, each constructed with a ShoppingListRepository that is
 * resolved from the stored provider when get() runs.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class SyncShoppingListUseCase_Factory implements Factory<SyncShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public SyncShoppingListUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncShoppingListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. The provider is kept as given with no null check, so a
   * null provider only fails later, when get() calls it.
   */
  public static SyncShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new SyncShoppingListUseCase_Factory(repositoryProvider);
  }

  public static SyncShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new SyncShoppingListUseCase(repository);
  }
}
