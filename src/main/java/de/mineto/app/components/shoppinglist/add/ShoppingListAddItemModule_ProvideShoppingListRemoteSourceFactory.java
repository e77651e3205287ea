/*
 * Provides ShoppingListRemoteSource by taking a ShoppingListRemoteSourceImpl from sourceProvider
 * and running it through the module's provideShoppingListRemoteSource method. The order is fixed:
 * the implementation is resolved first, so any failure in building it surfaces before the module
 * method runs.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideShoppingListRemoteSourceFactory implements Factory<ShoppingListRemoteSource> {
  private final ShoppingListAddItemModule module;

  private final Provider<ShoppingListRemoteSourceImpl> sourceProvider;

  public ShoppingListAddItemModule_ProvideShoppingListRemoteSourceFactory(
      ShoppingListAddItemModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListRemoteSource get() {
    return provideShoppingListRemoteSource(module, sourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; both arguments are stored as given, with no null
   * checks.
   */
  public static ShoppingListAddItemModule_ProvideShoppingListRemoteSourceFactory create(
      ShoppingListAddItemModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    return new ShoppingListAddItemModule_ProvideShoppingListRemoteSourceFactory(module, sourceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException.
   */
  public static ShoppingListRemoteSource provideShoppingListRemoteSource(
      ShoppingListAddItemModule instance, ShoppingListRemoteSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRemoteSource(source));
  }
}
