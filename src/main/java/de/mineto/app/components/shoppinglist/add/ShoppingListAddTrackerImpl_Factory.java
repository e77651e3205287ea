/*
 * Builds ShoppingListAddTrackerImpl instances by fetching a Tracker from trackerProvider and
 * passing it to the constructor, once per get() call.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ShoppingListAddTrackerImpl_Factory implements Factory<ShoppingListAddTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public ShoppingListAddTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShoppingListAddTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static ShoppingListAddTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new ShoppingListAddTrackerImpl_Factory(trackerProvider);
  }

  /**
   * Calls the constructor directly with the given Tracker, which is not null-checked here, so
   * callers that already hold a Tracker can build the tracker without a provider.
   */
  public static ShoppingListAddTrackerImpl newInstance(Tracker tracker) {
    return new ShoppingListAddTrackerImpl(tracker);
  }
}
