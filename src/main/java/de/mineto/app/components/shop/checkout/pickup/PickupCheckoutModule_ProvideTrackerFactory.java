/*
 * Maps a PickupCheckoutTrackerImpl to the PickupCheckoutTracker binding of PickupCheckoutModule;
 * get() draws the implementation from a Provider, and the static provideTracker accepts one
 * directly, as the fragment subcomponent does.
 */
package de.mineto.app.components.shop.checkout.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutTracker;
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutTrackerImpl;

import javax.inject.Provider;

public final class PickupCheckoutModule_ProvideTrackerFactory implements Factory<PickupCheckoutTracker> {
  private final PickupCheckoutModule module;

  private final Provider<PickupCheckoutTrackerImpl> trackerProvider;

  /**
   * Holds the module and provider unchanged; neither is checked here.
   */
  public PickupCheckoutModule_ProvideTrackerFactory(PickupCheckoutModule module,
      Provider<PickupCheckoutTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PickupCheckoutTracker get() {
    // Pulls the implementation from trackerProvider on every call and routes it through the
    // module.
    return provideTracker(module, trackerProvider.get());
  }

  public static PickupCheckoutModule_ProvideTrackerFactory create(PickupCheckoutModule module,
      Provider<PickupCheckoutTrackerImpl> trackerProvider) {
    return new PickupCheckoutModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static PickupCheckoutTracker provideTracker(PickupCheckoutModule instance,
      PickupCheckoutTrackerImpl tracker) {
    // A null tracker from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
