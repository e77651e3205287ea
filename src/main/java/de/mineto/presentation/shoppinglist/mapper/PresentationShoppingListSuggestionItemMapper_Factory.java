/*
 * Supplies PresentationShoppingListSuggestionItemMapper objects, each given a
 * ProductShorthandCreator taken from the stored provider at get() time. This mapper is itself
 * requested by both the suggestions result mapper factory and the add-item interactor factory.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationShoppingListSuggestionItemMapper_Factory implements Factory<PresentationShoppingListSuggestionItemMapper> {
  private final Provider<ProductShorthandCreator> productShorthandCreatorProvider;

  public PresentationShoppingListSuggestionItemMapper_Factory(
      Provider<ProductShorthandCreator> productShorthandCreatorProvider) {
    this.productShorthandCreatorProvider = productShorthandCreatorProvider;
  }

  @Override
  public PresentationShoppingListSuggestionItemMapper get() {
    // The creator is resolved on every call, so no creator is held by the factory between calls.
    return newInstance(productShorthandCreatorProvider.get());
  }

  public static PresentationShoppingListSuggestionItemMapper_Factory create(
      Provider<ProductShorthandCreator> productShorthandCreatorProvider) {
    return new PresentationShoppingListSuggestionItemMapper_Factory(productShorthandCreatorProvider);
  }

  public static PresentationShoppingListSuggestionItemMapper newInstance(
      ProductShorthandCreator productShorthandCreator) {
    return new PresentationShoppingListSuggestionItemMapper(productShorthandCreator);
  }
}
