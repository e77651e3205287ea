/*
 * Creates ModelImpl instances from a CustomerDataController and a CustomerProvider. get pulls one
 * of each from its providers on every call and passes them to newInstance, which can also be
 * called directly with values already in hand.
 */
package de.mineto.app.components.shop.payback.model;

import dagger.internal.Factory;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.customer.CustomerProvider;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<CustomerDataController> customerControllerProvider;

  private final Provider<CustomerProvider> customerProvider;

  public ModelImpl_Factory(Provider<CustomerDataController> customerControllerProvider,
      Provider<CustomerProvider> customerProvider) {
    this.customerControllerProvider = customerControllerProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public ModelImpl get() {
    // Both providers are queried anew on each call, so whether two results share dependencies
    // depends on how those providers were bound.
    return newInstance(customerControllerProvider.get(), customerProvider.get());
  }

  public static ModelImpl_Factory create(
      Provider<CustomerDataController> customerControllerProvider,
      Provider<CustomerProvider> customerProvider) {
    return new ModelImpl_Factory(customerControllerProvider, customerProvider);
  }

  public static ModelImpl newInstance(CustomerDataController customerController,
      CustomerProvider customerProvider) {
    return new ModelImpl(customerController, customerProvider);
  }
}
