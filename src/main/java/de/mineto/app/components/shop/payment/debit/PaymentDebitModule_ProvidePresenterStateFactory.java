/*
 * Exposes PaymentDebitModule.providePresenterState as a Factory whose only dependency is the
 * module. Both get and the static method, which the component calls directly, return whatever the
 * module gives and throw NullPointerException on null.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenter;

public final class PaymentDebitModule_ProvidePresenterStateFactory implements Factory<PaymentDebitInformationPresenter.PresenterState> {
  private final PaymentDebitModule module;

  public PaymentDebitModule_ProvidePresenterStateFactory(PaymentDebitModule module) {
    this.module = module;
  }

  @Override
  public PaymentDebitInformationPresenter.PresenterState get() {
    return providePresenterState(module);
  }

  public static PaymentDebitModule_ProvidePresenterStateFactory create(PaymentDebitModule module) {
    return new PaymentDebitModule_ProvidePresenterStateFactory(module);
  }

  public static PaymentDebitInformationPresenter.PresenterState providePresenterState(
      PaymentDebitModule instance) {
    // There is no caching, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterState());
  }
}
