/*
 * Builds EasterLandingTrackerImpl objects for Dagger. Each get call resolves a Tracker from its
 * provider and passes it to a new landing tracker. The EasterLandingTracker interface is used by
 * both the landing and lottery fragment injectors.
 */
package de.mineto.app.components.easter_campaign.landing;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class EasterLandingTrackerImpl_Factory implements Factory<EasterLandingTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public EasterLandingTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EasterLandingTrackerImpl get() {
    // Resolving at call time means no Tracker is created until a landing tracker is requested.
    return newInstance(trackerProvider.get());
  }

  public static EasterLandingTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new EasterLandingTrackerImpl_Factory(trackerProvider);
  }

  /**
   * Static, so a landing tracker can be built directly from an existing Tracker.
   */
  public static EasterLandingTrackerImpl newInstance(Tracker tracker) {
    return new EasterLandingTrackerImpl(tracker);
  }
}
