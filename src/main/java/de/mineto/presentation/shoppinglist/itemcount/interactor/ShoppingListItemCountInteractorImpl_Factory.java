/*
 * Supplies ShoppingListItemCountInteractorImpl objects whose only dependency is the item-count use
 * case. The constructor or create() keeps its provider, and get() resolves it and forwards the
 * result to newInstance(), which calls the interactor constructor.
 */
package de.mineto.presentation.shoppinglist.itemcount.interactor;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemCountUseCase;

import javax.inject.Provider;

public final class ShoppingListItemCountInteractorImpl_Factory implements Factory<ShoppingListItemCountInteractorImpl> {
  private final Provider<GetShoppingListItemCountUseCase> getItemCountUseCaseProvider;

  public ShoppingListItemCountInteractorImpl_Factory(
      Provider<GetShoppingListItemCountUseCase> getItemCountUseCaseProvider) {
    this.getItemCountUseCaseProvider = getItemCountUseCaseProvider;
  }

  @Override
  public ShoppingListItemCountInteractorImpl get() {
    // A new interactor is built on each call, from whatever use case the provider returns at that
    // moment.
    return newInstance(getItemCountUseCaseProvider.get());
  }

  public static ShoppingListItemCountInteractorImpl_Factory create(
      Provider<GetShoppingListItemCountUseCase> getItemCountUseCaseProvider) {
    return new ShoppingListItemCountInteractorImpl_Factory(getItemCountUseCaseProvider);
  }

  public static ShoppingListItemCountInteractorImpl newInstance(
      GetShoppingListItemCountUseCase getItemCountUseCase) {
    return new ShoppingListItemCountInteractorImpl(getItemCountUseCase);
  }
}
