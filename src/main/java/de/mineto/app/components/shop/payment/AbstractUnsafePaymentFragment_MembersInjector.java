/*
 * Fills two fields of an AbstractUnsafePaymentFragment: its CustomerDataController and its
 * MutableOrderHolder. injectMembers fetches one value from each stored provider and hands them to
 * static setters. Those setters assign the fields directly and can be used on their own when the
 * values are already at hand.
 */
package de.mineto.app.components.shop.payment;

import dagger.MembersInjector;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.MutableOrderHolder;

import javax.inject.Provider;

public final class AbstractUnsafePaymentFragment_MembersInjector implements MembersInjector<AbstractUnsafePaymentFragment> {
  private final Provider<CustomerDataController> customerDataControllerProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  public AbstractUnsafePaymentFragment_MembersInjector(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider) {
    this.customerDataControllerProvider = customerDataControllerProvider;
    this.orderHolderProvider = orderHolderProvider;
  }

  public static MembersInjector<AbstractUnsafePaymentFragment> create(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<MutableOrderHolder> orderHolderProvider) {
    return new AbstractUnsafePaymentFragment_MembersInjector(customerDataControllerProvider, orderHolderProvider);
  }

  @Override
  public void injectMembers(AbstractUnsafePaymentFragment instance) {
    // The controller is fetched and assigned before the order holder. Each provider is called once
    // per injectMembers call, and neither value is checked for null.
    injectCustomerDataController(instance, customerDataControllerProvider.get());
    injectOrderHolder(instance, orderHolderProvider.get());
  }

  public static void injectCustomerDataController(AbstractUnsafePaymentFragment instance,
      CustomerDataController customerDataController) {
    instance.customerDataController = customerDataController;
  }

  public static void injectOrderHolder(AbstractUnsafePaymentFragment instance,
      MutableOrderHolder orderHolder) {
    // The assignment replaces any order holder that was set before.
    instance.orderHolder = orderHolder;
  }
}
