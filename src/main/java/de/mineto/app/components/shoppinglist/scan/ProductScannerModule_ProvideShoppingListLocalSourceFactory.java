/*
 * Exposes a ShoppingListLocalSourceImpl under the ShoppingListLocalSource interface from the data
 * layer. The implementation is pulled from its provider and passed to the module's
 * provideShoppingListLocalSource, which supplies the object that is returned.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideShoppingListLocalSourceFactory
    implements Factory<ShoppingListLocalSource> {
  private final ProductScannerModule module;

  /**
   * Resolved only inside get(), so the local source implementation is not created until something
   * needs the interface.
   */
  private final Provider<ShoppingListLocalSourceImpl> sourceProvider;

  public ProductScannerModule_ProvideShoppingListLocalSourceFactory(
      ProductScannerModule module, Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListLocalSource get() {
    // No caching happens here; repeated calls go through the provider and the module each time.
    return provideShoppingListLocalSource(module, sourceProvider.get());
  }

  public static ProductScannerModule_ProvideShoppingListLocalSourceFactory create(
      ProductScannerModule module, Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    return new ProductScannerModule_ProvideShoppingListLocalSourceFactory(module, sourceProvider);
  }

  public static ShoppingListLocalSource provideShoppingListLocalSource(
      ProductScannerModule instance, ShoppingListLocalSourceImpl shoppingList) {
    // Fails with a NullPointerException instead of injecting a null local source.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShoppingListLocalSource(shoppingList));
  }
}
