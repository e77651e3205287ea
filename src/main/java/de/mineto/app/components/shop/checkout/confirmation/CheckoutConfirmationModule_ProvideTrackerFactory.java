/*
 * Supplies the checkout confirmation tracker by taking a CheckoutConfirmationTrackerImpl from its
 * provider and passing it to the module's provideTracker, which returns the
 * CheckoutConfirmationTracker interface. get() is the provider path, and the static method is used
 * directly by the component with an implementation it built from the application tracker.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationTracker;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationTrackerImpl;

import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvideTrackerFactory implements Factory<CheckoutConfirmationTracker> {
  private final CheckoutConfirmationModule module;

  /**
   * Provider of the concrete tracker, queried once per get().
   */
  private final Provider<CheckoutConfirmationTrackerImpl> trackerProvider;

  public CheckoutConfirmationModule_ProvideTrackerFactory(CheckoutConfirmationModule module,
      Provider<CheckoutConfirmationTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CheckoutConfirmationTracker get() {
    // No caching here, so repeated calls go back to the provider each time.
    return provideTracker(module, trackerProvider.get());
  }

  public static CheckoutConfirmationModule_ProvideTrackerFactory create(
      CheckoutConfirmationModule module,
      Provider<CheckoutConfirmationTrackerImpl> trackerProvider) {
    return new CheckoutConfirmationModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static CheckoutConfirmationTracker provideTracker(CheckoutConfirmationModule instance,
      CheckoutConfirmationTrackerImpl tracker) {
    // A null from the module becomes a NullPointerException rather than a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
