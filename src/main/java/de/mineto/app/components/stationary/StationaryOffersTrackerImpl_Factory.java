/*
 * Builds StationaryOffersTrackerImpl objects around a Tracker from the injected provider. get()
 * constructs a new instance on every call, and newInstance does the same for a Tracker the caller
 * already holds.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class StationaryOffersTrackerImpl_Factory implements Factory<StationaryOffersTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public StationaryOffersTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StationaryOffersTrackerImpl get() {
    // The Tracker is resolved before construction. There is no null check because a constructor
    // result cannot be null.
    return newInstance(trackerProvider.get());
  }

  public static StationaryOffersTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new StationaryOffersTrackerImpl_Factory(trackerProvider);
  }

  public static StationaryOffersTrackerImpl newInstance(Tracker tracker) {
    return new StationaryOffersTrackerImpl(tracker);
  }
}
