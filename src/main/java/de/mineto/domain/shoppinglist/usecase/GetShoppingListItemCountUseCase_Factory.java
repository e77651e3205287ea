/*
 * Builds GetShoppingListItemCountUseCase with a ShoppingListRepository resolved from the held
 * provider on each get. Construction itself is delegated to newInstance.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class GetShoppingListItemCountUseCase_Factory implements Factory<GetShoppingListItemCountUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public GetShoppingListItemCountUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppingListItemCountUseCase get() {
    // The factory caches nothing, so two calls yield two separate count use cases even if the
    // repository behind them is the same object.
    return newInstance(repositoryProvider.get());
  }

  public static GetShoppingListItemCountUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new GetShoppingListItemCountUseCase_Factory(repositoryProvider);
  }

  public static GetShoppingListItemCountUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListItemCountUseCase(repository);
  }
}
