/*
 * Builds BenefitsDetailTrackerImpl from a Tracker and a TrackingBenefitMapper. get resolves both
 * providers in that order and passes them to newInstance, which calls the constructor, so every
 * get returns a new tracker object.
 */
package de.mineto.app.components.benefits.detail.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.data.models.benefits.tracking.mapper.TrackingBenefitMapper;

import javax.inject.Provider;

public final class BenefitsDetailTrackerImpl_Factory implements Factory<BenefitsDetailTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackingBenefitMapper> toTrackingBenefitProvider;

  public BenefitsDetailTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<TrackingBenefitMapper> toTrackingBenefitProvider) {
    this.trackerProvider = trackerProvider;
    this.toTrackingBenefitProvider = toTrackingBenefitProvider;
  }

  @Override
  public BenefitsDetailTrackerImpl get() {
    return newInstance(trackerProvider.get(), toTrackingBenefitProvider.get());
  }

  public static BenefitsDetailTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<TrackingBenefitMapper> toTrackingBenefitProvider) {
    return new BenefitsDetailTrackerImpl_Factory(trackerProvider, toTrackingBenefitProvider);
  }

  /**
   * Passes straight through to the constructor and is used both by get and by callers that already
   * hold both dependencies; the tracker comes first, the mapper second.
   */
  public static BenefitsDetailTrackerImpl newInstance(Tracker tracker,
      TrackingBenefitMapper toTrackingBenefit) {
    return new BenefitsDetailTrackerImpl(tracker, toTrackingBenefit);
  }
}
