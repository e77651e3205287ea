/*
 * Builds BenefitsOverviewTrackerImpl objects from a Tracker and a TrackingBenefitMapper, each
 * taken from its provider only when get() runs. newInstance gives the same result for callers
 * holding both objects already.
 */
package de.mineto.app.components.benefits.overview.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.data.models.benefits.tracking.mapper.TrackingBenefitMapper;

import javax.inject.Provider;

public final class BenefitsOverviewTrackerImpl_Factory implements Factory<BenefitsOverviewTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackingBenefitMapper> toTrackingBenefitProvider;

  public BenefitsOverviewTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<TrackingBenefitMapper> toTrackingBenefitProvider) {
    this.trackerProvider = trackerProvider;
    this.toTrackingBenefitProvider = toTrackingBenefitProvider;
  }

  @Override
  public BenefitsOverviewTrackerImpl get() {
    // Asks each provider once per call and wraps the pair in a new tracker, so repeated calls
    // never reuse a tracker.
    return newInstance(trackerProvider.get(), toTrackingBenefitProvider.get());
  }

  public static BenefitsOverviewTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<TrackingBenefitMapper> toTrackingBenefitProvider) {
    return new BenefitsOverviewTrackerImpl_Factory(trackerProvider, toTrackingBenefitProvider);
  }

  /**
   * Order is Tracker first, then the mapper, matching the tracker's constructor.
   */
  public static BenefitsOverviewTrackerImpl newInstance(Tracker tracker,
      TrackingBenefitMapper toTrackingBenefit) {
    return new BenefitsOverviewTrackerImpl(tracker, toTrackingBenefit);
  }
}
