/*
 * Exposes a ShoppingListRemoteSourceImpl under the ShoppingListRemoteSource interface. get() takes
 * the implementation from its provider and lets the module's provideShoppingListRemoteSource
 * decide the returned instance.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideShoppingListRemoteSourceFactory
    implements Factory<ShoppingListRemoteSource> {
  private final ProductScannerModule module;

  /**
   * The provider is stored unresolved and is only asked for the remote source implementation
   * inside get().
   */
  private final Provider<ShoppingListRemoteSourceImpl> sourceProvider;

  public ProductScannerModule_ProvideShoppingListRemoteSourceFactory(
      ProductScannerModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListRemoteSource get() {
    // Every call resolves the implementation again through the provider before handing it to the
    // module.
    return provideShoppingListRemoteSource(module, sourceProvider.get());
  }

  public static ProductScannerModule_ProvideShoppingListRemoteSourceFactory create(
      ProductScannerModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    return new ProductScannerModule_ProvideShoppingListRemoteSourceFactory(module, sourceProvider);
  }

  public static ShoppingListRemoteSource provideShoppingListRemoteSource(
      ProductScannerModule instance, ShoppingListRemoteSourceImpl shoppingList) {
    // A null from the module method raises a NullPointerException, so injected remote sources are
    // never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShoppingListRemoteSource(shoppingList));
  }
}
