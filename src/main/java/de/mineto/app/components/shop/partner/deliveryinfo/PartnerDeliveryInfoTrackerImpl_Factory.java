/*
 * Builds PartnerDeliveryInfoTrackerImpl objects around a Tracker: get() takes the Tracker from
 * trackerProvider, and newInstance calls the constructor. DaggerPartnerDeliveryInfoComponent calls
 * that constructor directly with the Tracker from its FragmentComponent.
 */
package de.mineto.app.components.shop.partner.deliveryinfo;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class PartnerDeliveryInfoTrackerImpl_Factory implements Factory<PartnerDeliveryInfoTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public PartnerDeliveryInfoTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PartnerDeliveryInfoTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static PartnerDeliveryInfoTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new PartnerDeliveryInfoTrackerImpl_Factory(trackerProvider);
  }

  public static PartnerDeliveryInfoTrackerImpl newInstance(Tracker tracker) {
    // Each call creates a new impl, and the Tracker is passed through without a null check.
    return new PartnerDeliveryInfoTrackerImpl(tracker);
  }
}
