/*
 * Builds DeleteDeliveryAddressPresenterImpl from three providers: the interactor, the view and an
 * RxJava Scheduler. create() makes a factory that holds the providers, and get() resolves each one
 * on every call. newInstance() forwards the three values to the presenter constructor in that
 * fixed order.
 */
package de.mineto.presentation.customer.address.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor;
import de.mineto.presentation.customer.address.view.DeleteDeliveryAddressView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteDeliveryAddressPresenterImpl_Factory implements Factory<DeleteDeliveryAddressPresenterImpl> {
  private final Provider<DeleteDeliveryAddressInteractor> interactorProvider;

  private final Provider<DeleteDeliveryAddressView> viewProvider;

  /**
   * This provider supplies the Scheduler that the presenter receives as observeOnScheduler. The
   * factory passes it through unchanged, so the value is decided wherever this provider is bound.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public DeleteDeliveryAddressPresenterImpl_Factory(
      Provider<DeleteDeliveryAddressInteractor> interactorProvider,
      Provider<DeleteDeliveryAddressView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public DeleteDeliveryAddressPresenterImpl get() {
    // Java evaluates arguments left to right, so the interactor, view and scheduler providers are
    // asked in that order before the presenter is constructed.
    return newInstance(interactorProvider.get(), viewProvider.get(), observeOnSchedulerProvider.get());
  }

  public static DeleteDeliveryAddressPresenterImpl_Factory create(
      Provider<DeleteDeliveryAddressInteractor> interactorProvider,
      Provider<DeleteDeliveryAddressView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new DeleteDeliveryAddressPresenterImpl_Factory(interactorProvider, viewProvider, observeOnSchedulerProvider);
  }

  public static DeleteDeliveryAddressPresenterImpl newInstance(
      DeleteDeliveryAddressInteractor interactor, DeleteDeliveryAddressView view,
      Scheduler observeOnScheduler) {
    return new DeleteDeliveryAddressPresenterImpl(interactor, view, observeOnScheduler);
  }
}
