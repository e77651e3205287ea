/*
 * Builds a ModelImpl from seven dependencies, each reached through its own Provider fixed at
 * construction. Callers obtain the factory via create, which only forwards to the constructor.
 * Each get call asks every provider for a value, in the constructor's parameter order, and passes
 * the results to newInstance. newInstance calls the ModelImpl constructor and can also be used
 * alone with objects already in hand, skipping the providers. The factory keeps no state beyond
 * its final provider fields, so one instance can serve any number of get calls.
 */
package de.mineto.app.components.shop.checkout.delivery.model;

import dagger.internal.Factory;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.checkout.CheckoutController;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.shop.timeslot.TimeSlotController;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<MutableOrderHolder> orderHolderProvider;

  /**
   * The provided type is BasketControllerProvider itself, so get yields that object and it reaches
   * ModelImpl unchanged, with no further lookup here.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<CustomerDataController> customerDataControllerProvider;

  private final Provider<CouponingController> couponingControllerProvider;

  private final Provider<TimeSlotController> timeSlotControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ModelImpl_Factory(
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<CouponingController> couponingControllerProvider,
      Provider<TimeSlotController> timeSlotControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.orderHolderProvider = orderHolderProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.customerDataControllerProvider = customerDataControllerProvider;
    this.couponingControllerProvider = couponingControllerProvider;
    this.timeSlotControllerProvider = timeSlotControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  @Override
  public ModelImpl get() {
    // Every call queries all seven providers again, so whether two ModelImpl objects share a
    // controller depends on how each provider is scoped, not on this factory. The argument order
    // must match newInstance's parameter list.
    return newInstance(
        orderHolderProvider.get(),
        basketControllerProvider.get(),
        checkoutControllerProvider.get(),
        customerDataControllerProvider.get(),
        couponingControllerProvider.get(),
        timeSlotControllerProvider.get(),
        paymentControllerProvider.get());
  }

  public static ModelImpl_Factory create(
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<CouponingController> couponingControllerProvider,
      Provider<TimeSlotController> timeSlotControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new ModelImpl_Factory(
        orderHolderProvider,
        basketControllerProvider,
        checkoutControllerProvider,
        customerDataControllerProvider,
        couponingControllerProvider,
        timeSlotControllerProvider,
        paymentControllerProvider);
  }

  /**
   * All seven parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of silently swapping dependencies.
   */
  public static ModelImpl newInstance(
      MutableOrderHolder orderHolder,
      BasketControllerProvider basketControllerProvider,
      CheckoutController checkoutController,
      CustomerDataController customerDataController,
      CouponingController couponingController,
      TimeSlotController timeSlotController,
      PaymentController paymentController) {
    return new ModelImpl(
        orderHolder,
        basketControllerProvider,
        checkoutController,
        customerDataController,
        couponingController,
        timeSlotController,
        paymentController);
  }
}
