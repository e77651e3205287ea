/*
 * Supplies ShareShoppingListUseCase objects backed by a ShoppingListRepository taken from the
 * stored provider.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class ShareShoppingListUseCase_Factory implements Factory<ShareShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public ShareShoppingListUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched from the provider on each call, and newInstance builds a new use
   * case every time. Whether instances share one repository depends on how that provider is bound.
   */
  @Override
  public ShareShoppingListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShareShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new ShareShoppingListUseCase_Factory(repositoryProvider);
  }

  public static ShareShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new ShareShoppingListUseCase(repository);
  }
}
