/*
 * Dagger factory that builds a new TrackingDelegateFactory on each get and fetches the Tracker
 * from its provider at that moment.
 */
package de.mineto.app.components.tracking.ui;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class TrackingDelegateFactory_Factory implements Factory<TrackingDelegateFactory> {
  private final Provider<Tracker> trackerProvider;

  public TrackingDelegateFactory_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackingDelegateFactory get() {
    // The provider is read here, not in the constructor, so the Tracker is resolved only when a
    // factory is requested.
    return newInstance(trackerProvider.get());
  }

  public static TrackingDelegateFactory_Factory create(Provider<Tracker> trackerProvider) {
    return new TrackingDelegateFactory_Factory(trackerProvider);
  }

  /**
   * Builds directly from a ready Tracker, without a provider.
   */
  public static TrackingDelegateFactory newInstance(Tracker tracker) {
    return new TrackingDelegateFactory(tracker);
  }
}
