/*
 * Builds ModelImpl instances from a state and a CustomerDataController, either on demand through
 * get() or through the static newInstance for callers that already hold both values.
 */
package de.mineto.app.components.shop.address.delivery.chooser.model;

import dagger.internal.Factory;

import de.mineto.app.components.customer.CustomerDataController;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<ModelState> stateProvider;

  private final Provider<CustomerDataController> customerDataControllerProvider;

  public ModelImpl_Factory(Provider<ModelState> stateProvider,
      Provider<CustomerDataController> customerDataControllerProvider) {
    this.stateProvider = stateProvider;
    this.customerDataControllerProvider = customerDataControllerProvider;
  }

  @Override
  public ModelImpl get() {
    // Pulls a value from each provider on every call, state first and then controller, matching
    // the constructor order. Whether two models share a state or controller depends on how those
    // providers are scoped.
    return newInstance(stateProvider.get(), customerDataControllerProvider.get());
  }

  public static ModelImpl_Factory create(Provider<ModelState> stateProvider,
      Provider<CustomerDataController> customerDataControllerProvider) {
    return new ModelImpl_Factory(stateProvider, customerDataControllerProvider);
  }

  public static ModelImpl newInstance(ModelState state,
      CustomerDataController customerDataController) {
    return new ModelImpl(state, customerDataController);
  }
}
