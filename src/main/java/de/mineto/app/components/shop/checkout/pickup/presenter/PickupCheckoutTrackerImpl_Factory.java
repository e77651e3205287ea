/*
 * Creates PickupCheckoutTrackerImpl objects from four providers: tracker, tracking object factory,
 * AdjustTracker and basket controller. The constructor and create only store the providers. get()
 * reads each provider once, left to right, and passes the results to newInstance, which invokes
 * the PickupCheckoutTrackerImpl constructor, so each get() yields a fresh tracker object.
 */
package de.mineto.app.components.shop.checkout.pickup.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingObjectFactory;

import javax.inject.Provider;

public final class PickupCheckoutTrackerImpl_Factory implements Factory<PickupCheckoutTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackingObjectFactory> trackingObjectFactoryProvider;

  /**
   * Supplies the AdjustTracker passed third to the constructor. It is separate from the general
   * Tracker held in trackerProvider.
   */
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<BasketController> basketControllerProvider;

  public PickupCheckoutTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<TrackingObjectFactory> trackingObjectFactoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BasketController> basketControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingObjectFactoryProvider = trackingObjectFactoryProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.basketControllerProvider = basketControllerProvider;
  }

  /**
   * Nothing is cached, so two calls give two PickupCheckoutTrackerImpl instances. They still share
   * dependencies whenever the providers return the same objects.
   */
  @Override
  public PickupCheckoutTrackerImpl get() {
    return newInstance(trackerProvider.get(), trackingObjectFactoryProvider.get(), adjustTrackerProvider.get(), basketControllerProvider.get());
  }

  public static PickupCheckoutTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<TrackingObjectFactory> trackingObjectFactoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BasketController> basketControllerProvider) {
    return new PickupCheckoutTrackerImpl_Factory(trackerProvider, trackingObjectFactoryProvider, adjustTrackerProvider, basketControllerProvider);
  }

  /**
   * Static and independent of the stored providers, so tests or other callers can build a tracker
   * from values they already have.
   */
  public static PickupCheckoutTrackerImpl newInstance(Tracker tracker,
      TrackingObjectFactory trackingObjectFactory, AdjustTracker adjustTracker,
      BasketController basketController) {
    return new PickupCheckoutTrackerImpl(tracker, trackingObjectFactory, adjustTracker, basketController);
  }
}
