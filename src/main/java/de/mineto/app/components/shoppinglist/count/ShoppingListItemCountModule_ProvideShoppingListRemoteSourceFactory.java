/*
 * Supplies the ShoppingListRemoteSource interface by resolving the concrete
 * ShoppingListRemoteSourceImpl from its provider and passing it through the module's
 * provideShoppingListRemoteSource. Each get() resolves the implementation anew and asks the module
 * again, so consumers depend only on the interface type.
 */
package de.mineto.app.components.shoppinglist.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;

import javax.inject.Provider;

public final class ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory implements Factory<ShoppingListRemoteSource> {
  private final ShoppingListItemCountModule module;

  private final Provider<ShoppingListRemoteSourceImpl> sourceProvider;

  /**
   * Keeps the module and provider as given; no remote source is resolved here.
   */
  public ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory(
      ShoppingListItemCountModule module,
      Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListRemoteSource get() {
    return provideShoppingListRemoteSource(module, sourceProvider.get());
  }

  public static ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory create(
      ShoppingListItemCountModule module,
      Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    return new ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory(module, sourceProvider);
  }

  /**
   * Static form used by get(). The module's return value must be non-null, or
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static ShoppingListRemoteSource provideShoppingListRemoteSource(
      ShoppingListItemCountModule instance, ShoppingListRemoteSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRemoteSource(source));
  }
}
