/*
 * Supplies PresentationShoppingListSuggestionsResultMapper objects, each holding a
 * PresentationShoppingListSuggestionItemMapper obtained from the stored provider when get() runs.
 * The add-item interactor factory also requests an item mapper separately. The result mapper's
 * item mapper and the interactor's item mapper are the same object only if the provider returns
 * one shared instance.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationShoppingListSuggestionsResultMapper_Factory implements Factory<PresentationShoppingListSuggestionsResultMapper> {
  private final Provider<PresentationShoppingListSuggestionItemMapper> itemMapperProvider;

  public PresentationShoppingListSuggestionsResultMapper_Factory(
      Provider<PresentationShoppingListSuggestionItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public PresentationShoppingListSuggestionsResultMapper get() {
    // Each call builds a new result mapper around whatever item mapper the provider supplies.
    return newInstance(itemMapperProvider.get());
  }

  public static PresentationShoppingListSuggestionsResultMapper_Factory create(
      Provider<PresentationShoppingListSuggestionItemMapper> itemMapperProvider) {
    return new PresentationShoppingListSuggestionsResultMapper_Factory(itemMapperProvider);
  }

  public static PresentationShoppingListSuggestionsResultMapper newInstance(
      PresentationShoppingListSuggestionItemMapper itemMapper) {
    return new PresentationShoppingListSuggestionsResultMapper(itemMapper);
  }
}
