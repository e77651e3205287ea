/*
 * Builds ModelImpl objects for the dependency graph from four providers. Each call to get() pulls
 * one value from every provider and hands them to newInstance, which calls the ModelImpl
 * constructor, so every get() yields a new model even when the providers return shared
 * dependencies. The static create method only wraps the four providers in a factory.
 */
package de.mineto.app.components.customer.payback.marketingagreement.model;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;

import javax.inject.Provider;

@SuppressWarnings("MissingSummary")
public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<CustomerDataApi> customerDataApiProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<ModelState> modelStateProvider;

  public ModelImpl_Factory(Provider<CustomerDataApi> customerDataApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider, Provider<ModelState> modelStateProvider) {
    this.customerDataApiProvider = customerDataApiProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.modelStateProvider = modelStateProvider;
  }

  @Override
  public ModelImpl get() {
    // The providers are resolved in the constructor's parameter order: API, auth, logout
    // transformer, then state. If any provider throws, no ModelImpl is built.
    return newInstance(customerDataApiProvider.get(), currentAuthProvider.get(), logoutTransformerProvider.get(), modelStateProvider.get());
  }

  public static ModelImpl_Factory create(Provider<CustomerDataApi> customerDataApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider, Provider<ModelState> modelStateProvider) {
    return new ModelImpl_Factory(customerDataApiProvider, currentAuthProvider, logoutTransformerProvider, modelStateProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a model without going through
   * providers.
   */
  public static ModelImpl newInstance(CustomerDataApi customerDataApi,
      CurrentAuthProvider currentAuthProvider, LogoutTransformer logoutTransformer,
      ModelState modelState) {
    return new ModelImpl(customerDataApi, currentAuthProvider, logoutTransformer, modelState);
  }
}
