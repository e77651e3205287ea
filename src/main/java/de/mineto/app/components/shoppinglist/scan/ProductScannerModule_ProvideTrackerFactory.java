/*
 * Supplies the ShoppingListScanTracker interface from a ShoppingListScanTrackerImpl. The
 * implementation is taken from its provider and passed through the module's provideTracker, which
 * returns the object that consumers receive.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.scan.presenter.ShoppingListScanTracker;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideTrackerFactory
    implements Factory<ShoppingListScanTracker> {
  private final ProductScannerModule module;

  private final Provider<ShoppingListScanTrackerImpl> trackerProvider;

  public ProductScannerModule_ProvideTrackerFactory(
      ProductScannerModule module, Provider<ShoppingListScanTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShoppingListScanTracker get() {
    // The provider is queried on each get(), so the number of tracker instances depends on its
    // scope.
    return provideTracker(module, trackerProvider.get());
  }

  public static ProductScannerModule_ProvideTrackerFactory create(
      ProductScannerModule module, Provider<ShoppingListScanTrackerImpl> trackerProvider) {
    return new ProductScannerModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static ShoppingListScanTracker provideTracker(
      ProductScannerModule instance, ShoppingListScanTrackerImpl tracker) {
    // A null from provideTracker is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
