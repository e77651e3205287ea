package de.mineto.app.components.shop.checkout.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTracker;
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTrackerImpl;

import javax.inject.Provider;

public final class DeliveryCheckoutModule_ProvideTrackerFactory implements Factory<DeliveryCheckoutTracker> {
  private final DeliveryCheckoutModule module;

  private final Provider<DeliveryCheckoutTrackerImpl> trackerProvider;

  public DeliveryCheckoutModule_ProvideTrackerFactory(DeliveryCheckoutModule module,
      Provider<DeliveryCheckoutTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DeliveryCheckoutTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static DeliveryCheckoutModule_ProvideTrackerFactory create(DeliveryCheckoutModule module,
      Provider<DeliveryCheckoutTrackerImpl> trackerProvider) {
    return new DeliveryCheckoutModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static DeliveryCheckoutTracker provideTracker(DeliveryCheckoutModule module,
      DeliveryCheckoutTrackerImpl tracker) {
    // If provideTracker returns null, Dagger's Preconditions throws here, so consumers never
    // receive a null tracker.
    return Preconditions.checkNotNullFromProvides(module.provideTracker(tracker));
  }
}
