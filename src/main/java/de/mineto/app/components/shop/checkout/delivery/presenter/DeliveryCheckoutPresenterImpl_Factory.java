/*
 * Builds a DeliveryCheckoutPresenterImpl from a model, a view, a tracker, a payment error mapper
 * and a Scheduler, each held as a Provider. get resolves all five providers in order and passes
 * them to newInstance, which calls the presenter constructor. create only wraps the constructor,
 * and newInstance can be called directly with concrete objects. Nothing is cached, so each get may
 * produce a presenter with fresh or shared dependencies according to the providers' own scoping.
 */
package de.mineto.app.components.shop.checkout.delivery.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.checkout.delivery.mapper.PaymentErrorMapper;
import de.mineto.app.components.shop.checkout.delivery.model.Model;
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeliveryCheckoutPresenterImpl_Factory
    implements Factory<DeliveryCheckoutPresenterImpl> {
  private final Provider<Model> modelProvider;

  private final Provider<DeliveryCheckoutView> viewProvider;

  private final Provider<DeliveryCheckoutTracker> trackerProvider;

  private final Provider<PaymentErrorMapper> paymentErrorMapperProvider;

  /**
   * Only one Scheduler is requested, and it arrives at the presenter as its observeOnScheduler
   * argument.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public DeliveryCheckoutPresenterImpl_Factory(
      Provider<Model> modelProvider,
      Provider<DeliveryCheckoutView> viewProvider,
      Provider<DeliveryCheckoutTracker> trackerProvider,
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.paymentErrorMapperProvider = paymentErrorMapperProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public DeliveryCheckoutPresenterImpl get() {
    // The providers are read in the same order as the constructor parameters, and every call reads
    // them again.
    return newInstance(
        modelProvider.get(),
        viewProvider.get(),
        trackerProvider.get(),
        paymentErrorMapperProvider.get(),
        observeOnSchedulerProvider.get());
  }

  public static DeliveryCheckoutPresenterImpl_Factory create(
      Provider<Model> modelProvider,
      Provider<DeliveryCheckoutView> viewProvider,
      Provider<DeliveryCheckoutTracker> trackerProvider,
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new DeliveryCheckoutPresenterImpl_Factory(
        modelProvider,
        viewProvider,
        trackerProvider,
        paymentErrorMapperProvider,
        observeOnSchedulerProvider);
  }

  /**
   * Model and DeliveryCheckoutView are the declared types here, so any implementation the
   * providers return is accepted.
   */
  public static DeliveryCheckoutPresenterImpl newInstance(
      Model model,
      DeliveryCheckoutView view,
      DeliveryCheckoutTracker tracker,
      PaymentErrorMapper paymentErrorMapper,
      Scheduler observeOnScheduler) {
    return new DeliveryCheckoutPresenterImpl(
        model, view, tracker, paymentErrorMapper, observeOnScheduler);
  }
}
