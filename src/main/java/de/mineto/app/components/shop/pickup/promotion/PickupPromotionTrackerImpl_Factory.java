/*
 * Creates PickupPromotionTrackerImpl for Dagger by taking one Tracker from the stored provider on
 * each get call and passing it to newInstance. create only wraps the provider, so the Tracker is
 * resolved lazily, once for each tracker built.
 */
package de.mineto.app.components.shop.pickup.promotion;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class PickupPromotionTrackerImpl_Factory implements Factory<PickupPromotionTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public PickupPromotionTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PickupPromotionTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static PickupPromotionTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new PickupPromotionTrackerImpl_Factory(trackerProvider);
  }

  public static PickupPromotionTrackerImpl newInstance(Tracker tracker) {
    return new PickupPromotionTrackerImpl(tracker);
  }
}
