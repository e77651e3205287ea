/*
 * Provides PaymentDebitInformationPresenterImpl instances by drawing four objects from their
 * providers and handing them to the presenter's constructor: an interactor, a view, a presenter
 * state object and an RxJava Scheduler. The scheduler arrives under the name observeOnScheduler.
 * The factory holds only providers, so nothing is resolved until get() runs. Callers that already
 * hold all four objects can use newInstance and avoid the providers entirely.
 */
package de.mineto.presentation.payment.debit.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractor;
import de.mineto.presentation.payment.debit.view.PaymentDebitInformationView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentDebitInformationPresenterImpl_Factory implements Factory<PaymentDebitInformationPresenterImpl> {
  private final Provider<PaymentDebitInformationInteractor> interactorProvider;

  private final Provider<PaymentDebitInformationView> viewProvider;

  /**
   * Supplies the nested PresenterState type declared on PaymentDebitInformationPresenter, which
   * the presenter receives as its state argument.
   */
  private final Provider<PaymentDebitInformationPresenter.PresenterState> stateProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public PaymentDebitInformationPresenterImpl_Factory(
      Provider<PaymentDebitInformationInteractor> interactorProvider,
      Provider<PaymentDebitInformationView> viewProvider,
      Provider<PaymentDebitInformationPresenter.PresenterState> stateProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public PaymentDebitInformationPresenterImpl get() {
    // Providers are queried in constructor-argument order: interactor, view, state, then
    // scheduler. If an earlier one fails, the later ones are not called and no presenter is built.
    return newInstance(interactorProvider.get(), viewProvider.get(), stateProvider.get(), observeOnSchedulerProvider.get());
  }

  public static PaymentDebitInformationPresenterImpl_Factory create(
      Provider<PaymentDebitInformationInteractor> interactorProvider,
      Provider<PaymentDebitInformationView> viewProvider,
      Provider<PaymentDebitInformationPresenter.PresenterState> stateProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new PaymentDebitInformationPresenterImpl_Factory(interactorProvider, viewProvider, stateProvider, observeOnSchedulerProvider);
  }

  public static PaymentDebitInformationPresenterImpl newInstance(
      PaymentDebitInformationInteractor interactor, PaymentDebitInformationView view,
      PaymentDebitInformationPresenter.PresenterState state, Scheduler observeOnScheduler) {
    return new PaymentDebitInformationPresenterImpl(interactor, view, state, observeOnScheduler);
  }
}
