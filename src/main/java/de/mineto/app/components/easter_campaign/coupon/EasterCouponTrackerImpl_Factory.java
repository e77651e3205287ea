/*
 * Creates EasterCouponTrackerImpl objects for Dagger. Each get call resolves the general Tracker
 * provider and wraps the result in a new coupon tracker.
 */
package de.mineto.app.components.easter_campaign.coupon;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class EasterCouponTrackerImpl_Factory
    implements Factory<EasterCouponTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public EasterCouponTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EasterCouponTrackerImpl get() {
    // Resolving at call time rather than at construction lets the Tracker binding be created
    // lazily.
    return newInstance(trackerProvider.get());
  }

  public static EasterCouponTrackerImpl_Factory create(
      Provider<Tracker> trackerProvider) {
    return new EasterCouponTrackerImpl_Factory(trackerProvider);
  }

  /**
   * Static, so code that already holds a Tracker can build the coupon tracker without the factory.
   */
  public static EasterCouponTrackerImpl newInstance(Tracker tracker) {
    return new EasterCouponTrackerImpl(tracker);
  }
}
