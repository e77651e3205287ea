/*
 * Returns the checkout confirmation view that the module exposes, with no other inputs, and
 * rejects a null result.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationView;

public final class CheckoutConfirmationModule_ProvideViewFactory implements Factory<CheckoutConfirmationView> {
  private final CheckoutConfirmationModule module;

  public CheckoutConfirmationModule_ProvideViewFactory(CheckoutConfirmationModule module) {
    this.module = module;
  }

  @Override
  public CheckoutConfirmationView get() {
    // Calls the module each time; any reuse of the view depends on what the module returns.
    return provideView(module);
  }

  public static CheckoutConfirmationModule_ProvideViewFactory create(
      CheckoutConfirmationModule module) {
    return new CheckoutConfirmationModule_ProvideViewFactory(module);
  }

  public static CheckoutConfirmationView provideView(CheckoutConfirmationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
