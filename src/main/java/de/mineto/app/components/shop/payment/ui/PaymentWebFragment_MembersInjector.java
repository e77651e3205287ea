/*
 * Sets the payment controller and tracking delegate factory fields of a PaymentWebFragment, taking
 * each value from its provider when injectMembers runs, controller first. The static setters
 * assign the fields directly and can be called alone with values built elsewhere.
 */
package de.mineto.app.components.shop.payment.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;

import javax.inject.Provider;

public final class PaymentWebFragment_MembersInjector
    implements MembersInjector<PaymentWebFragment> {

  private final Provider<PaymentController> paymentControllerProvider;
  private final Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider;

  public PaymentWebFragment_MembersInjector(
      Provider<PaymentController> paymentControllerProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    this.paymentControllerProvider = paymentControllerProvider;
    this.trackingDelegateFactoryProvider = trackingDelegateFactoryProvider;
  }

  /**
   * Static shortcut for the constructor, so callers can build the injector through a static
   * method.
   */
  public static MembersInjector<PaymentWebFragment> create(
      Provider<PaymentController> paymentControllerProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    return new PaymentWebFragment_MembersInjector(paymentControllerProvider, trackingDelegateFactoryProvider);
  }

  /**
   * Each call fetches fresh values from both providers, so repeated injection overwrites both
   * fields.
   */
  @Override
  public void injectMembers(PaymentWebFragment instance) {
    injectPaymentController(instance, paymentControllerProvider.get());
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
  }

  public static void injectPaymentController(PaymentWebFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  /**
   * Plain field assignment with no null check; a null factory is stored as it is.
   */
  public static void injectTrackingDelegateFactory(PaymentWebFragment instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }
}
