/*
 * Builds PaymentDebitInformationInteractorImpl objects for a Dagger graph from two parts, each
 * pulled from its own provider: a use case that pays with existing debit data and a result mapper.
 * create and the public constructor are two equal ways to wire the factory, while newInstance
 * takes ready objects and skips the providers.
 */
package de.mineto.presentation.payment.debit.interactor;

import dagger.internal.Factory;

import de.mineto.domain.payment.usecase.PayWithExistingDebitDataUseCase;
import de.mineto.presentation.payment.debit.mapper.PresentationPaymentResultMapper;

import javax.inject.Provider;

public final class PaymentDebitInformationInteractorImpl_Factory implements Factory<PaymentDebitInformationInteractorImpl> {
  private final Provider<PayWithExistingDebitDataUseCase> useCaseProvider;

  private final Provider<PresentationPaymentResultMapper> mapperProvider;

  public PaymentDebitInformationInteractorImpl_Factory(
      Provider<PayWithExistingDebitDataUseCase> useCaseProvider,
      Provider<PresentationPaymentResultMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentDebitInformationInteractorImpl get() {
    // A new interactor is constructed on every call. Whether the use case and mapper are shared
    // across calls depends only on what their providers return.
    return newInstance(useCaseProvider.get(), mapperProvider.get());
  }

  public static PaymentDebitInformationInteractorImpl_Factory create(
      Provider<PayWithExistingDebitDataUseCase> useCaseProvider,
      Provider<PresentationPaymentResultMapper> mapperProvider) {
    return new PaymentDebitInformationInteractorImpl_Factory(useCaseProvider, mapperProvider);
  }

  public static PaymentDebitInformationInteractorImpl newInstance(
      PayWithExistingDebitDataUseCase payWithExistingDebitDataUseCase, PresentationPaymentResultMapper mapper) {
    return new PaymentDebitInformationInteractorImpl(payWithExistingDebitDataUseCase, mapper);
  }
}
