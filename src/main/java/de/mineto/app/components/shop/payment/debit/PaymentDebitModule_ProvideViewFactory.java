/*
 * Fetches the debit information view from PaymentDebitModule.provideView, with no other
 * dependency. The component calls the static provideView on every presenter build, and a null view
 * throws NullPointerException.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.payment.debit.view.PaymentDebitInformationView;

public final class PaymentDebitModule_ProvideViewFactory implements Factory<PaymentDebitInformationView> {
  private final PaymentDebitModule module;

  public PaymentDebitModule_ProvideViewFactory(PaymentDebitModule module) {
    this.module = module;
  }

  @Override
  public PaymentDebitInformationView get() {
    // Each get asks the module again rather than caching the view.
    return provideView(module);
  }

  public static PaymentDebitModule_ProvideViewFactory create(PaymentDebitModule module) {
    return new PaymentDebitModule_ProvideViewFactory(module);
  }

  public static PaymentDebitInformationView provideView(PaymentDebitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
