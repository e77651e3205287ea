/*
 * Builds the profile ModelImpl from four collaborators: the current auth provider, a logout
 * transformer, the customer data API and the payback controller. Each is held as a provider and
 * resolved only when get runs, then passed to newInstance, which calls the ModelImpl constructor
 * directly. create and the constructor just store the providers.
 */
package de.mineto.app.components.customer.payback.profile.model;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.customer.payback.PaybackController;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<CustomerDataApi> customerDataApiProvider;

  private final Provider<PaybackController> paybackControllerProvider;

  public ModelImpl_Factory(Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<PaybackController> paybackControllerProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.customerDataApiProvider = customerDataApiProvider;
    this.paybackControllerProvider = paybackControllerProvider;
  }

  @Override
  public ModelImpl get() {
    // Providers are queried in argument order, auth first and payback controller last, on every
    // call, so each get yields a new ModelImpl.
    return newInstance(currentAuthProvider.get(), logoutTransformerProvider.get(),
        customerDataApiProvider.get(), paybackControllerProvider.get());
  }

  public static ModelImpl_Factory create(Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<PaybackController> paybackControllerProvider) {
    return new ModelImpl_Factory(currentAuthProvider, logoutTransformerProvider,
        customerDataApiProvider, paybackControllerProvider);
  }

  /**
   * Builds a ModelImpl from already resolved dependencies; the argument order matches the
   * ModelImpl constructor, which takes them in the same order.
   */
  public static ModelImpl newInstance(CurrentAuthProvider currentAuthProvider,
      LogoutTransformer logoutTransformer, CustomerDataApi customerDataApi,
      PaybackController paybackController) {
    return new ModelImpl(currentAuthProvider, logoutTransformer, customerDataApi, paybackController);
  }
}
