/*
 * Adapts PickupCheckoutModule.provideCheckoutController so a CheckoutControllerImpl can be
 * supplied either lazily through a Provider in get() or directly through the static method, which
 * is the route DaggerPickupCheckoutComponent takes.
 */
package de.mineto.app.components.shop.checkout.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.CheckoutController;
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl;

import javax.inject.Provider;

public final class PickupCheckoutModule_ProvideCheckoutControllerFactory implements Factory<CheckoutController> {
  private final PickupCheckoutModule module;

  private final Provider<CheckoutControllerImpl> checkoutControllerProvider;

  /**
   * Stores both references without null checks; a null here surfaces only when get() runs.
   */
  public PickupCheckoutModule_ProvideCheckoutControllerFactory(PickupCheckoutModule module,
      Provider<CheckoutControllerImpl> checkoutControllerProvider) {
    this.module = module;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public CheckoutController get() {
    // Asks the provider on every call, so each result wraps whatever implementation the provider
    // hands out at that moment.
    return provideCheckoutController(module, checkoutControllerProvider.get());
  }

  public static PickupCheckoutModule_ProvideCheckoutControllerFactory create(
      PickupCheckoutModule module, Provider<CheckoutControllerImpl> checkoutControllerProvider) {
    return new PickupCheckoutModule_ProvideCheckoutControllerFactory(module, checkoutControllerProvider);
  }

  public static CheckoutController provideCheckoutController(PickupCheckoutModule instance,
      CheckoutControllerImpl checkoutController) {
    // A null result from the module raises NullPointerException, so callers of this method never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutController(checkoutController));
  }
}
