/*
 * Fills the injected fields of a PaymentDebitFragment from five Dagger providers. The constructor
 * or create stores the providers. Each injectMembers call asks every provider for a value once. It
 * passes the customer data controller and the order holder to the static methods of the
 * superclass's injector, then sets the payment controller, tracker and presenter fields declared
 * on the fragment. Each static inject method writes one package-visible field, so it can also be
 * called directly on an existing instance.
 */
package de.mineto.app.components.shop.payment.debit.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment_MembersInjector;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenter;

import javax.inject.Provider;

public final class PaymentDebitFragment_MembersInjector
    implements MembersInjector<PaymentDebitFragment> {
  /**
   * Providers are kept as given and asked for a value only inside injectMembers, once per injected
   * fragment.
   */
  private final Provider<CustomerDataController> customerDataControllerProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PaymentDebitInformationPresenter> presenterProvider;

  public PaymentDebitFragment_MembersInjector(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<Tracker> trackerProvider,
      Provider<PaymentDebitInformationPresenter> presenterProvider) {
    this.customerDataControllerProvider = customerDataControllerProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks, so a null
   * provider only fails when injectMembers calls get on it.
   */
  public static MembersInjector<PaymentDebitFragment> create(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<Tracker> trackerProvider,
      Provider<PaymentDebitInformationPresenter> presenterProvider) {
    return new PaymentDebitFragment_MembersInjector(
        customerDataControllerProvider,
        orderHolderProvider,
        paymentControllerProvider,
        trackerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentDebitFragment instance) {
    // Fields declared on the superclass are set through that class's own injector rather than
    // assigned here.
    AbstractUnsafePaymentFragment_MembersInjector.injectCustomerDataController(
        instance, customerDataControllerProvider.get());
    AbstractUnsafePaymentFragment_MembersInjector.injectOrderHolder(
        instance, orderHolderProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns one field with no null check; injectTracker and injectPresenter below follow the same
   * pattern.
   */
  public static void injectPaymentController(
      PaymentDebitFragment instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectTracker(PaymentDebitFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenter(
      PaymentDebitFragment instance, PaymentDebitInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
