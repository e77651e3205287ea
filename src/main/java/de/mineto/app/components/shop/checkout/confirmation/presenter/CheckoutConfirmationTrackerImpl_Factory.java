package de.mineto.app.components.shop.checkout.confirmation.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class CheckoutConfirmationTrackerImpl_Factory implements Factory<CheckoutConfirmationTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public CheckoutConfirmationTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CheckoutConfirmationTrackerImpl get() {
    // The Tracker is resolved on each get(), not when the factory is built. The provider's binding
    // decides whether the created trackers share one Tracker.
    return newInstance(trackerProvider.get());
  }

  public static CheckoutConfirmationTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new CheckoutConfirmationTrackerImpl_Factory(trackerProvider);
  }

  public static CheckoutConfirmationTrackerImpl newInstance(Tracker tracker) {
    return new CheckoutConfirmationTrackerImpl(tracker);
  }
}
