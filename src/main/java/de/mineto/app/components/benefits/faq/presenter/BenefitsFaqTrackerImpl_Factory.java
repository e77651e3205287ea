/*
 * Builds BenefitsFaqTrackerImpl objects around a Tracker taken from a provider. create() wraps the
 * provider, and newInstance skips the provider when a Tracker is already available.
 */
package de.mineto.app.components.benefits.faq.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class BenefitsFaqTrackerImpl_Factory implements Factory<BenefitsFaqTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public BenefitsFaqTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  /**
   * Nothing is cached: every call reads the provider and constructs a new tracker.
   */
  @Override
  public BenefitsFaqTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static BenefitsFaqTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new BenefitsFaqTrackerImpl_Factory(trackerProvider);
  }

  public static BenefitsFaqTrackerImpl newInstance(Tracker tracker) {
    return new BenefitsFaqTrackerImpl(tracker);
  }
}
