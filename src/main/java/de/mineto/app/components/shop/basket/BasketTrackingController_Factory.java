/*
 * Builds BasketTrackingController objects for Dagger by pairing a BasketControllerProvider with a
 * Tracker. get() resolves both providers and passes them to newInstance, which calls the
 * constructor. create() only wraps existing providers.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class BasketTrackingController_Factory
    implements Factory<BasketTrackingController> {
  /**
   * This field is a Dagger Provider that wraps a BasketControllerProvider. get() unwraps it, so
   * the tracking controller receives the BasketControllerProvider itself, not the wrapper.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<Tracker> trackerProvider;

  public BasketTrackingController_Factory(
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<Tracker> trackerProvider) {
    this.basketControllerProvider = basketControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BasketTrackingController get() {
    // Both dependencies are resolved again on each call, and each call returns a new tracking
    // controller.
    return newInstance(basketControllerProvider.get(), trackerProvider.get());
  }

  public static BasketTrackingController_Factory create(
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<Tracker> trackerProvider) {
    return new BasketTrackingController_Factory(basketControllerProvider, trackerProvider);
  }

  public static BasketTrackingController newInstance(
      BasketControllerProvider basketControllerProvider, Tracker tracker) {
    return new BasketTrackingController(basketControllerProvider, tracker);
  }
}
