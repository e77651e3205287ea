/*
 * Adapts PaymentDebitModule.providePresenter to the Factory interface. get takes an impl from
 * presenterProvider and hands it to the module through the static providePresenter. The component
 * calls that static method directly on each injection. A null return from the module throws
 * NullPointerException.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenter;
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenterImpl;

import javax.inject.Provider;

public final class PaymentDebitModule_ProvidePresenterFactory implements Factory<PaymentDebitInformationPresenter> {
  private final PaymentDebitModule module;

  private final Provider<PaymentDebitInformationPresenterImpl> presenterProvider;

  public PaymentDebitModule_ProvidePresenterFactory(PaymentDebitModule module,
      Provider<PaymentDebitInformationPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDebitInformationPresenter get() {
    // Nothing is cached, so each get builds a presenter from a new impl whenever the provider is
    // unscoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaymentDebitModule_ProvidePresenterFactory create(PaymentDebitModule module,
      Provider<PaymentDebitInformationPresenterImpl> presenterProvider) {
    return new PaymentDebitModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PaymentDebitInformationPresenter providePresenter(PaymentDebitModule instance,
      PaymentDebitInformationPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
