/*
 * Supplies FavoritesTrackerImpl objects to Dagger by taking one Tracker from the stored provider
 * and wrapping it in a new FavoritesTrackerImpl.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class FavoritesTrackerImpl_Factory implements Factory<FavoritesTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public FavoritesTrackerImpl_Factory(Provider<Tracker> trackerProvider) {  this.trackerProvider = trackerProvider;  }

  @Override
  public FavoritesTrackerImpl get() {
    // The Tracker is fetched at call time, not in the constructor. Each call yields a fresh
    // FavoritesTrackerImpl around whatever Tracker the provider returns.
    return newInstance(trackerProvider.get());
  }

  public static FavoritesTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {    return new FavoritesTrackerImpl_Factory(trackerProvider);  }

  public static FavoritesTrackerImpl newInstance(Tracker tracker) {    return new FavoritesTrackerImpl(tracker);  }
}
