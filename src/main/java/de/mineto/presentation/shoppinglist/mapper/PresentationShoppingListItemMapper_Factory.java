/*
 * Supplies PresentationShoppingListItemMapper objects that need a ProductShorthandCreator. The
 * creator's provider is kept from construction or create(). get() resolves it, and newInstance()
 * passes it to the mapper constructor.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationShoppingListItemMapper_Factory implements Factory<PresentationShoppingListItemMapper> {
  private final Provider<ProductShorthandCreator> productShorthandCreatorProvider;

  public PresentationShoppingListItemMapper_Factory(
      Provider<ProductShorthandCreator> productShorthandCreatorProvider) {
    this.productShorthandCreatorProvider = productShorthandCreatorProvider;
  }

  @Override
  public PresentationShoppingListItemMapper get() {
    // Every call returns a separate mapper. Whether two mappers share one creator depends only on
    // the provider passed in.
    return newInstance(productShorthandCreatorProvider.get());
  }

  public static PresentationShoppingListItemMapper_Factory create(
      Provider<ProductShorthandCreator> productShorthandCreatorProvider) {
    return new PresentationShoppingListItemMapper_Factory(productShorthandCreatorProvider);
  }

  public static PresentationShoppingListItemMapper newInstance(
      ProductShorthandCreator productShorthandCreator) {
    return new PresentationShoppingListItemMapper(productShorthandCreator);
  }
}
