/*
 * Builds StationarySelectedMarketTrackerImpl objects around a Tracker taken from the injected
 * provider. get() constructs a new instance on each call, and the static newInstance does the same
 * for a Tracker the caller already has.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class StationarySelectedMarketTrackerImpl_Factory implements Factory<StationarySelectedMarketTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public StationarySelectedMarketTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StationarySelectedMarketTrackerImpl get() {
    // The Tracker is looked up first, so an exception from its provider stops construction here.
    // No null check follows because a constructor cannot return null.
    return newInstance(trackerProvider.get());
  }

  public static StationarySelectedMarketTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new StationarySelectedMarketTrackerImpl_Factory(trackerProvider);
  }

  public static StationarySelectedMarketTrackerImpl newInstance(Tracker tracker) {
    return new StationarySelectedMarketTrackerImpl(tracker);
  }
}
