/*
 * Builds a registration ModelImpl by taking one value from each of five Providers and passing
 * them, in a fixed order, to the ModelImpl constructor. A factory instance is made through create
 * and keeps the providers. get resolves the providers and delegates to newInstance. Callers can
 * also use newInstance directly with values they already hold.
 */
package de.mineto.app.components.customer.payback.overview.registration.model;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<ModelState> modelStateProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<CustomerDataApi> customerDataApiProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<Tracker> trackerProvider;

  public ModelImpl_Factory(Provider<ModelState> modelStateProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider, Provider<Tracker> trackerProvider) {
    this.modelStateProvider = modelStateProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.customerDataApiProvider = customerDataApiProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ModelImpl get() {
    // Each call asks every provider again, so whether the five arguments are shared or new depends
    // on how those providers are scoped. The argument order must match the ModelImpl constructor.
    return newInstance(modelStateProvider.get(), currentAuthProvider.get(), customerDataApiProvider.get(), logoutTransformerProvider.get(), trackerProvider.get());
  }

  public static ModelImpl_Factory create(Provider<ModelState> modelStateProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider, Provider<Tracker> trackerProvider) {
    return new ModelImpl_Factory(modelStateProvider, currentAuthProvider, customerDataApiProvider, logoutTransformerProvider, trackerProvider);
  }

  /**
   * Bypasses the providers entirely, and any null passed here reaches the constructor unchanged.
   */
  public static ModelImpl newInstance(ModelState modelState, CurrentAuthProvider currentAuthProvider,
      CustomerDataApi customerDataApi, LogoutTransformer logoutTransformer, Tracker tracker) {
    return new ModelImpl(modelState, currentAuthProvider, customerDataApi, logoutTransformer, tracker);
  }
}
