/*
 * Fills the orderModificationController field of an existing OrderModificationFragment instead of
 * constructing the fragment: injectMembers fetches a controller from the stored provider and
 * writes it through the static setter.
 */
package de.mineto.app.components.shop.orderhistory.modification.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.orderhistory.modification.controllers.OrderModificationController;

import javax.inject.Provider;

public final class OrderModificationFragment_MembersInjector implements MembersInjector<OrderModificationFragment> {
  private final Provider<OrderModificationController> orderModificationControllerProvider;

  public OrderModificationFragment_MembersInjector(
      Provider<OrderModificationController> orderModificationControllerProvider) {
    this.orderModificationControllerProvider = orderModificationControllerProvider;
  }

  public static MembersInjector<OrderModificationFragment> create(
      Provider<OrderModificationController> orderModificationControllerProvider) {
    return new OrderModificationFragment_MembersInjector(orderModificationControllerProvider);
  }

  @Override
  public void injectMembers(OrderModificationFragment instance) {
    // Each call fetches a value from the provider again, so injecting the same fragment twice may
    // replace its controller.
    injectOrderModificationController(instance, orderModificationControllerProvider.get());
  }

  public static void injectOrderModificationController(OrderModificationFragment instance,
      OrderModificationController orderModificationController) {
    // Direct field write, so the field must not be private in OrderModificationFragment for this
    // to compile.
    instance.orderModificationController = orderModificationController;
  }
}
