/*
 * Builds StationaryOffersInteractorImpl objects for Dagger from four providers: the shopping list
 * use cases for reading items, adding an item and deleting an item, plus the item mapper. The
 * constructor or the static create method stores the providers. Each get() call then resolves them
 * and passes the results to newInstance, which calls the interactor's constructor.
 */
package de.mineto.presentation.stationary.offer.list.interactor;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListItemMapper;

import javax.inject.Provider;

public final class StationaryOffersInteractorImpl_Factory implements Factory<StationaryOffersInteractorImpl> {
  /**
   * All four provider fields are final and set only in the constructor, so a factory resolves from
   * the same sources for its whole life.
   */
  private final Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider;

  private final Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider;

  private final Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider;

  private final Provider<PresentationShoppingListItemMapper> itemMapperProvider;

  public StationaryOffersInteractorImpl_Factory(
      Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider,
      Provider<PresentationShoppingListItemMapper> itemMapperProvider) {
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.addItemUseCaseProvider = addItemUseCaseProvider;
    this.deleteItemUseCaseProvider = deleteItemUseCaseProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public StationaryOffersInteractorImpl get() {
    return newInstance(
        getItemsUseCaseProvider.get(),
        addItemUseCaseProvider.get(),
        deleteItemUseCaseProvider.get(),
        itemMapperProvider.get());
  }

  /**
   * Same result as the constructor: it only stores the providers and resolves none of them until
   * get() runs.
   */
  public static StationaryOffersInteractorImpl_Factory create(
      Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider,
      Provider<PresentationShoppingListItemMapper> itemMapperProvider) {
    return new StationaryOffersInteractorImpl_Factory(
        getItemsUseCaseProvider,
        addItemUseCaseProvider,
        deleteItemUseCaseProvider,
        itemMapperProvider);
  }

  /**
   * Builds the interactor straight from ready dependencies with no providers involved, for callers
   * that already hold all four objects.
   */
  public static StationaryOffersInteractorImpl newInstance(GetShoppingListItemsUseCase getItemsUseCase,
      AddItemToShoppingListUseCase addItemUseCase, DeleteShoppingListItemUseCase deleteItemUseCase,
      PresentationShoppingListItemMapper mapper) {
    return new StationaryOffersInteractorImpl(getItemsUseCase, addItemUseCase, deleteItemUseCase, mapper);
  }
}
