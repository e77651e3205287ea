/*
 * Assembles DeliveryAddressChooserPresenterImpl from five collaborators: the delete interactor,
 * the chooser view, the model, a presenter state and the scheduler that results are observed on.
 * get() resolves each Provider in constructor order and hands the values to newInstance.
 * newInstance can also be called directly when the dependencies are already at hand. create only
 * wraps the providers and resolves none of them.
 */
package de.mineto.app.components.shop.address.delivery.chooser.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.address.delivery.chooser.model.Model;
import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserView;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeliveryAddressChooserPresenterImpl_Factory implements Factory<DeliveryAddressChooserPresenterImpl> {
  private final Provider<DeleteDeliveryAddressInteractor> interactorProvider;

  private final Provider<DeliveryAddressChooserView> viewProvider;

  private final Provider<Model> modelProvider;

  private final Provider<DeliveryAddressChooserPresenter.PresenterState> stateProvider;

  /**
   * Supplies the value passed to the presenter as observeOnScheduler. Which RxJava scheduler
   * arrives depends entirely on the binding behind this provider.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public DeliveryAddressChooserPresenterImpl_Factory(
      Provider<DeleteDeliveryAddressInteractor> interactorProvider,
      Provider<DeliveryAddressChooserView> viewProvider, Provider<Model> modelProvider,
      Provider<DeliveryAddressChooserPresenter.PresenterState> stateProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.stateProvider = stateProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public DeliveryAddressChooserPresenterImpl get() {
    // Queries each provider on every get(), so two presenters built by this factory share a
    // dependency only if that dependency's provider is scoped or cached upstream.
    return newInstance(interactorProvider.get(), viewProvider.get(), modelProvider.get(), stateProvider.get(), observeOnSchedulerProvider.get());
  }

  public static DeliveryAddressChooserPresenterImpl_Factory create(
      Provider<DeleteDeliveryAddressInteractor> interactorProvider,
      Provider<DeliveryAddressChooserView> viewProvider, Provider<Model> modelProvider,
      Provider<DeliveryAddressChooserPresenter.PresenterState> stateProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new DeliveryAddressChooserPresenterImpl_Factory(interactorProvider, viewProvider, modelProvider, stateProvider, observeOnSchedulerProvider);
  }

  /**
   * Runs no null checks, so any null argument goes straight into the presenter constructor.
   */
  public static DeliveryAddressChooserPresenterImpl newInstance(
      DeleteDeliveryAddressInteractor interactor, DeliveryAddressChooserView view, Model model,
      DeliveryAddressChooserPresenter.PresenterState state, Scheduler observeOnScheduler) {
    return new DeliveryAddressChooserPresenterImpl(interactor, view, model, state, observeOnScheduler);
  }
}
