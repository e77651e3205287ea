/*
 * Builds a DeliveryCheckoutTrackerImpl from a Tracker, a TrackingObjectFactory, an AdjustTracker
 * and a BasketController, each held as a Provider. create forwards to the constructor, and get
 * resolves the four providers and passes the values to newInstance, which calls the tracker's
 * constructor. The factory stores nothing but the providers, so each get call can produce a new
 * tracker.
 */
package de.mineto.app.components.shop.checkout.delivery.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingObjectFactory;

import javax.inject.Provider;

public final class DeliveryCheckoutTrackerImpl_Factory
    implements Factory<DeliveryCheckoutTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackingObjectFactory> trackingObjectFactoryProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * This asks for a BasketController directly, unlike ModelImpl's factory, which receives a
   * BasketControllerProvider.
   */
  private final Provider<BasketController> basketControllerProvider;

  public DeliveryCheckoutTrackerImpl_Factory(
      Provider<Tracker> trackerProvider,
      Provider<TrackingObjectFactory> trackingObjectFactoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BasketController> basketControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingObjectFactoryProvider = trackingObjectFactoryProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.basketControllerProvider = basketControllerProvider;
  }

  @Override
  public DeliveryCheckoutTrackerImpl get() {
    // Arguments are taken in the constructor's parameter order, and each provider is queried once
    // per call.
    return newInstance(
        trackerProvider.get(),
        trackingObjectFactoryProvider.get(),
        adjustTrackerProvider.get(),
        basketControllerProvider.get());
  }

  public static DeliveryCheckoutTrackerImpl_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<TrackingObjectFactory> trackingObjectFactoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BasketController> basketControllerProvider) {
    return new DeliveryCheckoutTrackerImpl_Factory(
        trackerProvider, trackingObjectFactoryProvider, adjustTrackerProvider, basketControllerProvider);
  }

  /**
   * Usable without the factory when all four dependencies are already available.
   */
  public static DeliveryCheckoutTrackerImpl newInstance(
      Tracker tracker,
      TrackingObjectFactory trackingObjectFactory,
      AdjustTracker adjustTracker,
      BasketController basketController) {
    return new DeliveryCheckoutTrackerImpl(tracker, trackingObjectFactory, adjustTracker, basketController);
  }
}
