/*
 * Builds ShoppingListInteractorImpl objects for Dagger from thirteen dependencies: eleven domain
 * use case types and two presentation mapper types, one for items and one for recommendations. The
 * class stores one javax.inject Provider per dependency. get() resolves every provider at call
 * time and passes the values to newInstance(), which calls the constructor. create() is a static
 * way to build the factory from providers, and newInstance() lets callers construct the interactor
 * directly when they already hold the dependencies.
 */
package de.mineto.presentation.shoppinglist.show.interactor;

import dagger.internal.Factory;

import de.mineto.domain.recommendation.usecase.GetRecommendationUseCase;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteAllShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteCompletedShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListTrackingUseCase;
import de.mineto.domain.shoppinglist.usecase.GetUncompletedShoppingListItemsUseCase;
import de.mineto.domain.shoppinglist.usecase.ShareShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.SyncShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.ToggleShoppingListItemCompletedUseCase;
import de.mineto.presentation.shoppinglist.mapper.PresentationRecommendationMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListItemMapper;

import javax.inject.Provider;

public final class ShoppingListInteractorImpl_Factory implements Factory<ShoppingListInteractorImpl> {
  /**
   * The thirteen provider fields are final and set once in the constructor. They are listed in the
   * same order as the ShoppingListInteractorImpl constructor parameters, and get() and
   * newInstance() pass values along in that order.
   */
  private final Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider;

  /**
   * Kept as its own provider next to getItemsUseCaseProvider because the interactor receives the
   * full item query and the uncompleted item query as two distinct use case types.
   */
  private final Provider<GetUncompletedShoppingListItemsUseCase> getUncompletedItemsUseCaseProvider;

  private final Provider<SyncShoppingListUseCase> syncUseCaseProvider;

  private final Provider<ToggleShoppingListItemCompletedUseCase> toggleItemCompletedUseCaseProvider;

  private final Provider<ShareShoppingListUseCase> shareListUseCaseProvider;

  private final Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider;

  private final Provider<DeleteAllShoppingListItemsUseCase> deleteAllItemsUseCaseProvider;

  private final Provider<DeleteCompletedShoppingListItemsUseCase> deleteCompletedItemsUseCaseProvider;

  private final Provider<GetRecommendationUseCase> getRecommendationUseCaseProvider;

  /**
   * AddItemToShoppingListUseCase is also a dependency of ProductScannerInteractorImpl_Factory.
   * Each factory asks its own provider, so whether both interactors share one use case instance
   * depends on that binding's scope, not on this class.
   */
  private final Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider;

  private final Provider<GetShoppingListTrackingUseCase> getShoppingListTrackingUseCaseProvider;

  /**
   * The two mappers come last in every parameter list here, after all use cases, matching the
   * interactor constructor.
   */
  private final Provider<PresentationShoppingListItemMapper> itemMapperProvider;

  private final Provider<PresentationRecommendationMapper> recommendationMapperProvider;

  public ShoppingListInteractorImpl_Factory(
      Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider,
      Provider<GetUncompletedShoppingListItemsUseCase> getUncompletedItemsUseCaseProvider,
      Provider<SyncShoppingListUseCase> syncUseCaseProvider,
      Provider<ToggleShoppingListItemCompletedUseCase> toggleItemCompletedUseCaseProvider,
      Provider<ShareShoppingListUseCase> shareListUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider,
      Provider<DeleteAllShoppingListItemsUseCase> deleteAllItemsUseCaseProvider,
      Provider<DeleteCompletedShoppingListItemsUseCase> deleteCompletedItemsUseCaseProvider,
      Provider<GetRecommendationUseCase> getRecommendationUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider,
      Provider<GetShoppingListTrackingUseCase> getShoppingListTrackingUseCaseProvider,
      Provider<PresentationShoppingListItemMapper> itemMapperProvider,
      Provider<PresentationRecommendationMapper> recommendationMapperProvider) {
    // Plain assignment with no null check: a null provider is not detected here and fails with a
    // NullPointerException only when get() dereferences it.
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.getUncompletedItemsUseCaseProvider = getUncompletedItemsUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.toggleItemCompletedUseCaseProvider = toggleItemCompletedUseCaseProvider;
    this.shareListUseCaseProvider = shareListUseCaseProvider;
    this.deleteItemUseCaseProvider = deleteItemUseCaseProvider;
    this.deleteAllItemsUseCaseProvider = deleteAllItemsUseCaseProvider;
    this.deleteCompletedItemsUseCaseProvider = deleteCompletedItemsUseCaseProvider;
    this.getRecommendationUseCaseProvider = getRecommendationUseCaseProvider;
    this.addItemUseCaseProvider = addItemUseCaseProvider;
    this.getShoppingListTrackingUseCaseProvider = getShoppingListTrackingUseCaseProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.recommendationMapperProvider = recommendationMapperProvider;
  }

  @Override
  public ShoppingListInteractorImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in field order. If
    // one provider throws, later providers are never touched and no interactor is returned. There
    // is no caching, so each get() yields a new interactor.
    return newInstance(
        getItemsUseCaseProvider.get(),
        getUncompletedItemsUseCaseProvider.get(),
        syncUseCaseProvider.get(),
        toggleItemCompletedUseCaseProvider.get(),
        shareListUseCaseProvider.get(),
        deleteItemUseCaseProvider.get(),
        deleteAllItemsUseCaseProvider.get(),
        deleteCompletedItemsUseCaseProvider.get(),
        getRecommendationUseCaseProvider.get(),
        addItemUseCaseProvider.get(),
        getShoppingListTrackingUseCaseProvider.get(),
        itemMapperProvider.get(),
        recommendationMapperProvider.get());
  }

  public static ShoppingListInteractorImpl_Factory create(
      Provider<GetShoppingListItemsUseCase> getItemsUseCaseProvider,
      Provider<GetUncompletedShoppingListItemsUseCase> getUncompletedItemsUseCaseProvider,
      Provider<SyncShoppingListUseCase> syncUseCaseProvider,
      Provider<ToggleShoppingListItemCompletedUseCase> toggleItemCompletedUseCaseProvider,
      Provider<ShareShoppingListUseCase> shareListUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteItemUseCaseProvider,
      Provider<DeleteAllShoppingListItemsUseCase> deleteAllItemsUseCaseProvider,
      Provider<DeleteCompletedShoppingListItemsUseCase> deleteCompletedItemsUseCaseProvider,
      Provider<GetRecommendationUseCase> getRecommendationUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemUseCaseProvider,
      Provider<GetShoppingListTrackingUseCase> getShoppingListTrackingUseCaseProvider,
      Provider<PresentationShoppingListItemMapper> itemMapperProvider,
      Provider<PresentationRecommendationMapper> recommendationMapperProvider) {
    // Equivalent to calling the public constructor with the same thirteen providers in the same
    // order. No provider is invoked until get() runs, so creating the factory has no effect on the
    // use cases.
    return new ShoppingListInteractorImpl_Factory(
        getItemsUseCaseProvider,
        getUncompletedItemsUseCaseProvider,
        syncUseCaseProvider,
        toggleItemCompletedUseCaseProvider,
        shareListUseCaseProvider,
        deleteItemUseCaseProvider,
        deleteAllItemsUseCaseProvider,
        deleteCompletedItemsUseCaseProvider,
        getRecommendationUseCaseProvider,
        addItemUseCaseProvider,
        getShoppingListTrackingUseCaseProvider,
        itemMapperProvider,
        recommendationMapperProvider);
  }

  public static ShoppingListInteractorImpl newInstance(
      GetShoppingListItemsUseCase getItemsUseCase,
      GetUncompletedShoppingListItemsUseCase getUncompletedItemsUseCase,
      SyncShoppingListUseCase syncUseCase,
      ToggleShoppingListItemCompletedUseCase toggleItemCompletedUseCase,
      ShareShoppingListUseCase shareListUseCase,
      DeleteShoppingListItemUseCase deleteItemUseCase,
      DeleteAllShoppingListItemsUseCase deleteAllItemsUseCase,
      DeleteCompletedShoppingListItemsUseCase deleteCompletedItemsUseCase,
      GetRecommendationUseCase getRecommendationUseCase,
      AddItemToShoppingListUseCase addItemUseCase,
      GetShoppingListTrackingUseCase getShoppingListTrackingUseCase,
      PresentationShoppingListItemMapper itemMapper,
      PresentationRecommendationMapper recommendationMapper) {
    // Passes already resolved dependencies straight through with no provider involved, so a caller
    // can build the interactor from use cases and mappers it constructed itself. Each argument is
    // handed to the constructor unchanged and in parameter order.
    return new ShoppingListInteractorImpl(
        getItemsUseCase,
        getUncompletedItemsUseCase,
        syncUseCase,
        toggleItemCompletedUseCase,
        shareListUseCase,
        deleteItemUseCase,
        deleteAllItemsUseCase,
        deleteCompletedItemsUseCase,
        getRecommendationUseCase,
        addItemUseCase,
        getShoppingListTrackingUseCase,
        itemMapper,
        recommendationMapper);
  }
}
