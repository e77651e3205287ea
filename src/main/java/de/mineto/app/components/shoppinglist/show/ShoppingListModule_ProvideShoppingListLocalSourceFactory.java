/*
 * Binds the data-layer ShoppingListLocalSource interface to a ShoppingListLocalSourceImpl from the
 * local database package. get pulls the implementation from its provider and returns the result of
 * ShoppingListModule.provideShoppingListLocalSource, so the module controls the exposed object.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideShoppingListLocalSourceFactory implements Factory<ShoppingListLocalSource> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListLocalSourceImpl> sourceProvider;

  public ShoppingListModule_ProvideShoppingListLocalSourceFactory(ShoppingListModule module,
      Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListLocalSource get() {
    // No instance is kept between calls: each get reaches the provider and the module method
    // again.
    return provideShoppingListLocalSource(module, sourceProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListLocalSourceFactory create(
      ShoppingListModule module, Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    return new ShoppingListModule_ProvideShoppingListLocalSourceFactory(module, sourceProvider);
  }

  public static ShoppingListLocalSource provideShoppingListLocalSource(ShoppingListModule instance,
      ShoppingListLocalSourceImpl source) {
    // Callers that already hold an implementation can use this directly; a null return from the
    // module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListLocalSource(source));
  }
}
