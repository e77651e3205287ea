/*
 * Builds a ShoppingListTrackerImpl around a Tracker taken from its provider, with no module in
 * between. newInstance does the construction and can be called directly with an existing Tracker.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ShoppingListTrackerImpl_Factory implements Factory<ShoppingListTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public ShoppingListTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShoppingListTrackerImpl get() {
    // Asks the provider for a Tracker on every call, so each get constructs a new
    // ShoppingListTrackerImpl.
    return newInstance(trackerProvider.get());
  }

  public static ShoppingListTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new ShoppingListTrackerImpl_Factory(trackerProvider);
  }

  public static ShoppingListTrackerImpl newInstance(Tracker tracker) {
    return new ShoppingListTrackerImpl(tracker);
  }
}
