/*
 * Adapts PaymentDebitModule.provideInteractor to the Factory interface. get pulls an impl from the
 * wrapped provider and passes it, with the module, to the static provideInteractor. The component
 * also calls that static method directly, without building a factory. The static method throws
 * NullPointerException if the module returns null.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractor;
import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractorImpl;

import javax.inject.Provider;

public final class PaymentDebitModule_ProvideInteractorFactory implements Factory<PaymentDebitInformationInteractor> {
  private final PaymentDebitModule module;

  private final Provider<PaymentDebitInformationInteractorImpl> interactorProvider;

  public PaymentDebitModule_ProvideInteractorFactory(PaymentDebitModule module,
      Provider<PaymentDebitInformationInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentDebitInformationInteractor get() {
    // Each get asks the provider for an impl, so an unscoped provider yields a new interactor per
    // call.
    return provideInteractor(module, interactorProvider.get());
  }

  public static PaymentDebitModule_ProvideInteractorFactory create(PaymentDebitModule module,
      Provider<PaymentDebitInformationInteractorImpl> interactorProvider) {
    return new PaymentDebitModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static PaymentDebitInformationInteractor provideInteractor(PaymentDebitModule instance,
      PaymentDebitInformationInteractorImpl interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
