/*
 * Builds StationaryOfferDetailInteractorImpl objects from providers of four dependencies: an offer
 * lookup use case, a use case that checks whether an item is on the shopping list, one that
 * toggles an item on the shopping list, and the offer presentation mapper. The graph calls create
 * once and then calls get for each interactor. newInstance builds one from objects that already
 * exist.
 */
package de.mineto.presentation.stationary.offer.detail.interactor;

import dagger.internal.Factory;

import de.mineto.domain.offer.usecase.GetOfferByIdUseCase;
import de.mineto.domain.shoppinglist.usecase.IsItemOnShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase;
import de.mineto.presentation.stationary.offer.mapper.PresentationOfferMapper;

import javax.inject.Provider;

public final class StationaryOfferDetailInteractorImpl_Factory implements Factory<StationaryOfferDetailInteractorImpl> {
  private final Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider;

  private final Provider<IsItemOnShoppingListUseCase> isItemOnShoppingListUseCaseProvider;

  private final Provider<ToggleItemOnShoppingListUseCase> toggleItemOnShoppingListUseCaseProvider;

  private final Provider<PresentationOfferMapper> mapperProvider;

  /**
   * The providers are only stored here, and nothing is resolved until get is called, so creating
   * the factory never triggers creation of the use cases or the mapper.
   */
  public StationaryOfferDetailInteractorImpl_Factory(
      Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
      Provider<IsItemOnShoppingListUseCase> isItemOnShoppingListUseCaseProvider,
      Provider<ToggleItemOnShoppingListUseCase> toggleItemOnShoppingListUseCaseProvider,
      Provider<PresentationOfferMapper> mapperProvider) {
    this.getOfferByIdUseCaseProvider = getOfferByIdUseCaseProvider;
    this.isItemOnShoppingListUseCaseProvider = isItemOnShoppingListUseCaseProvider;
    this.toggleItemOnShoppingListUseCaseProvider = toggleItemOnShoppingListUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StationaryOfferDetailInteractorImpl get() {
    // All four providers are asked on every call, so each get returns a new interactor. The two
    // shopping-list use cases go in constructor order: IsItemOnShoppingListUseCase first, then
    // ToggleItemOnShoppingListUseCase.
    return newInstance(getOfferByIdUseCaseProvider.get(), isItemOnShoppingListUseCaseProvider.get(), toggleItemOnShoppingListUseCaseProvider.get(), mapperProvider.get());
  }

  public static StationaryOfferDetailInteractorImpl_Factory create(
      Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
      Provider<IsItemOnShoppingListUseCase> isItemOnShoppingListUseCaseProvider,
      Provider<ToggleItemOnShoppingListUseCase> toggleItemOnShoppingListUseCaseProvider,
      Provider<PresentationOfferMapper> mapperProvider) {
    return new StationaryOfferDetailInteractorImpl_Factory(getOfferByIdUseCaseProvider, isItemOnShoppingListUseCaseProvider, toggleItemOnShoppingListUseCaseProvider, mapperProvider);
  }

  /**
   * The argument order must match the StationaryOfferDetailInteractorImpl constructor; the four
   * types differ, so a reordering would not compile.
   */
  public static StationaryOfferDetailInteractorImpl newInstance(GetOfferByIdUseCase getOfferByIdUseCase,
      IsItemOnShoppingListUseCase isItemOnShoppingListUseCase,
      ToggleItemOnShoppingListUseCase toggleItemOnShoppingListUseCase,
      PresentationOfferMapper mapper) {
    return new StationaryOfferDetailInteractorImpl(getOfferByIdUseCase, isItemOnShoppingListUseCase, toggleItemOnShoppingListUseCase, mapper);
  }
}
