/*
 * Produces EasterGameTrackerImpl objects for Dagger. Each get call resolves the general Tracker
 * and wraps it in a new game tracker.
 */
package de.mineto.app.components.easter_campaign.game;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class EasterGameTrackerImpl_Factory implements Factory<EasterGameTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public EasterGameTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EasterGameTrackerImpl get() {
    // The Tracker is looked up on each call rather than stored, so the factory holds only the
    // provider.
    return newInstance(trackerProvider.get());
  }

  public static EasterGameTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new EasterGameTrackerImpl_Factory(trackerProvider);
  }

  /**
   * Static constructor path for callers that already have a Tracker in hand.
   */
  public static EasterGameTrackerImpl newInstance(Tracker tracker) {
    return new EasterGameTrackerImpl(tracker);
  }
}
