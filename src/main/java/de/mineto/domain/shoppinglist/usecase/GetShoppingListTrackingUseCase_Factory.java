/*
 * Builds GetShoppingListTrackingUseCase objects under Dagger's Factory contract from two stored
 * providers: one for the shopping-list items use case and one for the recommendation use case.
 * Neither provider is resolved when the factory is created. get() resolves both and hands the
 * results to newInstance, so each get() call constructs a fresh use case object.
 */
package de.mineto.domain.shoppinglist.usecase;

import dagger.internal.Factory;

import de.mineto.domain.recommendation.usecase.GetRecommendationUseCase;

import javax.inject.Provider;

public final class GetShoppingListTrackingUseCase_Factory implements Factory<GetShoppingListTrackingUseCase> {
  private final Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider;

  private final Provider<GetRecommendationUseCase> getRecommendationUseCaseProvider;

  public GetShoppingListTrackingUseCase_Factory(
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider,
      Provider<GetRecommendationUseCase> getRecommendationUseCaseProvider) {
    this.getShoppingListItemsUseCaseProvider = getShoppingListItemsUseCaseProvider;
    this.getRecommendationUseCaseProvider = getRecommendationUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the items provider is called before the
   * recommendation provider. Nothing is cached, so two calls yield two distinct objects.
   */
  @Override
  public GetShoppingListTrackingUseCase get() {
    return newInstance(getShoppingListItemsUseCaseProvider.get(), getRecommendationUseCaseProvider.get());
  }

  public static GetShoppingListTrackingUseCase_Factory create(
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider,
      Provider<GetRecommendationUseCase> getRecommendationUseCaseProvider) {
    return new GetShoppingListTrackingUseCase_Factory(getShoppingListItemsUseCaseProvider, getRecommendationUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers.
   */
  public static GetShoppingListTrackingUseCase newInstance(
      GetShoppingListItemsUseCase getShoppingListItemsUseCase,
      GetRecommendationUseCase getRecommendationUseCase) {
    return new GetShoppingListTrackingUseCase(getShoppingListItemsUseCase, getRecommendationUseCase);
  }
}
