/*
 * Creates BenefitsCodeTrackerImpl instances from a provider of the general Tracker and a provider
 * of the TrackingCouponMapper that the implementation receives as toTrackingCoupon. Each get call
 * fetches one of each and builds a new implementation through newInstance.
 */
package de.mineto.app.components.benefits.code.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.data.models.coupons.tracking.mapper.TrackingCouponMapper;

import javax.inject.Provider;

public final class BenefitsCodeTrackerImpl_Factory implements Factory<BenefitsCodeTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackingCouponMapper> toTrackingCouponProvider;

  public BenefitsCodeTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<TrackingCouponMapper> toTrackingCouponProvider) {
    this.trackerProvider = trackerProvider;
    this.toTrackingCouponProvider = toTrackingCouponProvider;
  }

  @Override
  public BenefitsCodeTrackerImpl get() {
    // The tracker is fetched before the mapper, and both are fetched again on every call.
    return newInstance(trackerProvider.get(), toTrackingCouponProvider.get());
  }

  public static BenefitsCodeTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<TrackingCouponMapper> toTrackingCouponProvider) {
    return new BenefitsCodeTrackerImpl_Factory(trackerProvider, toTrackingCouponProvider);
  }

  public static BenefitsCodeTrackerImpl newInstance(Tracker tracker,
      TrackingCouponMapper toTrackingCoupon) {
    // Arguments pass to the constructor unchecked, in the same order as the parameters.
    return new BenefitsCodeTrackerImpl(tracker, toTrackingCoupon);
  }
}
