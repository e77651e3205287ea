/*
 * Builds StationaryOfferDetailTrackerImpl objects around a Tracker taken from the injected
 * provider. get() constructs a new instance on every call, and newInstance does the same with a
 * Tracker the caller already holds.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class StationaryOfferDetailTrackerImpl_Factory implements Factory<StationaryOfferDetailTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public StationaryOfferDetailTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StationaryOfferDetailTrackerImpl get() {
    // The Tracker is resolved before the constructor runs. No null check is needed on the result
    // because a constructor cannot return null.
    return newInstance(trackerProvider.get());
  }

  public static StationaryOfferDetailTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new StationaryOfferDetailTrackerImpl_Factory(trackerProvider);
  }

  public static StationaryOfferDetailTrackerImpl newInstance(Tracker tracker) {
    return new StationaryOfferDetailTrackerImpl(tracker);
  }
}
