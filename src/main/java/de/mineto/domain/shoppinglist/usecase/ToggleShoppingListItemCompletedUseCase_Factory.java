/*
 * Supplies ToggleShoppingListItemCompletedUseCase objects built on a ShoppingListRepository from
 * the stored provider. get() resolves that provider on each call and delegates construction to
 * newInstance.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class ToggleShoppingListItemCompletedUseCase_Factory implements Factory<ToggleShoppingListItemCompletedUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public ToggleShoppingListItemCompletedUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleShoppingListItemCompletedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ToggleShoppingListItemCompletedUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new ToggleShoppingListItemCompletedUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository instance, for callers that bypass providers.
   * Each call returns a new object.
   */
  public static ToggleShoppingListItemCompletedUseCase newInstance(
      ShoppingListRepository repository) {
    return new ToggleShoppingListItemCompletedUseCase(repository);
  }
}
