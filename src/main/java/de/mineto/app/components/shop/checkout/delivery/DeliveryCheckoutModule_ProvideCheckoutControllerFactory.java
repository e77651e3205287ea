package de.mineto.app.components.shop.checkout.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.CheckoutController;
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl;

import javax.inject.Provider;

public final class DeliveryCheckoutModule_ProvideCheckoutControllerFactory implements Factory<CheckoutController> {
  private final DeliveryCheckoutModule module;

  private final Provider<CheckoutControllerImpl> checkoutControllerProvider;

  public DeliveryCheckoutModule_ProvideCheckoutControllerFactory(DeliveryCheckoutModule module,
      Provider<CheckoutControllerImpl> checkoutControllerProvider) {
    this.module = module;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public CheckoutController get() {
    return provideCheckoutController(module, checkoutControllerProvider.get());
  }

  public static DeliveryCheckoutModule_ProvideCheckoutControllerFactory create(
      DeliveryCheckoutModule module,
      Provider<CheckoutControllerImpl> checkoutControllerProvider) {
    return new DeliveryCheckoutModule_ProvideCheckoutControllerFactory(module, checkoutControllerProvider);
  }

  public static CheckoutController provideCheckoutController(DeliveryCheckoutModule module,
      CheckoutControllerImpl checkoutController) {
    // checkNotNullFromProvides throws if the module method returns null, so a null controller
    // fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCheckoutController(checkoutController));
  }
}
