/*
 * Creates a ShoppingListScanTrackerImpl from the Tracker supplied by its provider. This is the
 * type that ProductScannerModule_ProvideTrackerFactory takes from its provider.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ShoppingListScanTrackerImpl_Factory
    implements Factory<ShoppingListScanTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public ShoppingListScanTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShoppingListScanTrackerImpl get() {
    // Every get() builds a new tracker implementation around whatever Tracker the provider
    // returns.
    return newInstance(trackerProvider.get());
  }

  public static ShoppingListScanTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new ShoppingListScanTrackerImpl_Factory(trackerProvider);
  }

  public static ShoppingListScanTrackerImpl newInstance(Tracker tracker) {
    return new ShoppingListScanTrackerImpl(tracker);
  }
}
