/*
 * Builds ModelImpl objects for the pickup checkout from six providers. The constructor or create
 * only stores the providers. Each get() takes one value from every provider and passes them to
 * newInstance, which calls the ModelImpl constructor. Nothing else is kept, so every get() returns
 * a new ModelImpl, and the providers themselves decide whether its dependencies are shared between
 * calls.
 */
package de.mineto.app.components.shop.checkout.pickup.model;

import dagger.internal.Factory;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.checkout.CheckoutController;
import de.mineto.app.components.shop.timeslot.TimeSlotController;

import javax.inject.Provider;

/**
 * Holds one provider for each ModelImpl constructor argument. The fields are final and set only in
 * the constructor, so a factory cannot be rewired after it is created.
 */
public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<MutableOrderHolder> orderHolderProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<CustomerDataController> customerDataControllerProvider;

  private final Provider<TimeSlotController> timeSlotControllerProvider;

  /**
   * Mind the naming: basketControllerProvider holds a Provider of BasketControllerProvider, while
   * this field supplies the BasketController itself, which is passed as the last constructor
   * argument.
   */
  private final Provider<BasketController> basketControllerProvider2;

  public ModelImpl_Factory(
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<TimeSlotController> timeSlotControllerProvider,
      Provider<BasketController> basketControllerProvider2) {
    this.orderHolderProvider = orderHolderProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.customerDataControllerProvider = customerDataControllerProvider;
    this.timeSlotControllerProvider = timeSlotControllerProvider;
    this.basketControllerProvider2 = basketControllerProvider2;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in this order: order
   * holder, checkout, basket provider, customer data, time slot, basket controller. A provider
   * that throws stops the call before ModelImpl is built.
   */
  @Override
  public ModelImpl get() {
    return newInstance(orderHolderProvider.get(), checkoutControllerProvider.get(), basketControllerProvider.get(), customerDataControllerProvider.get(), timeSlotControllerProvider.get(), basketControllerProvider2.get());
  }

  public static ModelImpl_Factory create(
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<TimeSlotController> timeSlotControllerProvider,
      Provider<BasketController> basketControllerProvider2) {
    return new ModelImpl_Factory(orderHolderProvider, checkoutControllerProvider, basketControllerProvider, customerDataControllerProvider, timeSlotControllerProvider, basketControllerProvider2);
  }

  /**
   * Static, so a caller that already holds the six values can build a ModelImpl without a factory.
   * The parameters map one to one, in order, onto the constructor call.
   */
  public static ModelImpl newInstance(MutableOrderHolder orderHolder,
      CheckoutController checkoutController, BasketControllerProvider basketControllerProvider,
      CustomerDataController customerDataController, TimeSlotController timeSlotController,
      BasketController basketController) {
    return new ModelImpl(orderHolder, checkoutController, basketControllerProvider, customerDataController, timeSlotController, basketController);
  }
}
