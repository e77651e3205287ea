/*
 * Sets the four injected fields of a PaymentInvoiceFragment from Dagger providers. The customer
 * data controller and the order holder are passed to the superclass injector's static methods, and
 * mPaymentController and mTracker are assigned directly.
 */
package de.mineto.app.components.shop.payment.invoice.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment_MembersInjector;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class PaymentInvoiceFragment_MembersInjector
    implements MembersInjector<PaymentInvoiceFragment> {
  /**
   * Providers are stored as given and asked for a value with get only in injectMembers, once per
   * call.
   */
  private final Provider<CustomerDataController> customerDataControllerProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  private final Provider<PaymentController> mPaymentControllerProvider;

  private final Provider<Tracker> mTrackerProvider;

  public PaymentInvoiceFragment_MembersInjector(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<PaymentController> mPaymentControllerProvider,
      Provider<Tracker> mTrackerProvider) {
    this.customerDataControllerProvider = customerDataControllerProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.mPaymentControllerProvider = mPaymentControllerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order and no checks.
   */
  public static MembersInjector<PaymentInvoiceFragment> create(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<PaymentController> mPaymentControllerProvider,
      Provider<Tracker> mTrackerProvider) {
    return new PaymentInvoiceFragment_MembersInjector(
        customerDataControllerProvider,
        orderHolderProvider,
        mPaymentControllerProvider,
        mTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentInvoiceFragment instance) {
    // Superclass fields are set first; unlike the debit injector there is no presenter, so only
    // two fields declared on the fragment follow.
    AbstractUnsafePaymentFragment_MembersInjector.injectCustomerDataController(
        instance, customerDataControllerProvider.get());
    AbstractUnsafePaymentFragment_MembersInjector.injectOrderHolder(
        instance, orderHolderProvider.get());
    injectMPaymentController(instance, mPaymentControllerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so a null value reaches the
   * fragment unchanged.
   */
  public static void injectMPaymentController(
      PaymentInvoiceFragment instance, PaymentController mPaymentController) {
    instance.mPaymentController = mPaymentController;
  }

  public static void injectMTracker(PaymentInvoiceFragment instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
