/*
 * Builds the main overview ModelImpl from five dependencies: a ModelState, a CurrentAuthProvider,
 * a CustomerDataApi, a LogoutTransformer and a Tracker. get() asks each of the five providers once
 * per call, in constructor order, and passes the results to newInstance, which calls the ModelImpl
 * constructor directly. The static create and newInstance let a caller build either this factory
 * or a ModelImpl without using the instance methods.
 */
package de.mineto.app.components.customer.payback.overview.main.model;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  /**
   * Each of the five provider fields is set once in the constructor and never replaced.
   */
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
    // Every provider is queried on each call. Whether that yields a new or a shared object depends
    // on that provider, not on this factory.
    return newInstance(modelStateProvider.get(), currentAuthProvider.get(),
        customerDataApiProvider.get(), logoutTransformerProvider.get(), trackerProvider.get());
  }

  public static ModelImpl_Factory create(Provider<ModelState> modelStateProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider, Provider<Tracker> trackerProvider) {
    return new ModelImpl_Factory(modelStateProvider, currentAuthProvider, customerDataApiProvider, logoutTransformerProvider, trackerProvider);
  }

  /**
   * Callers that already hold all five objects can use this to skip the providers.
   */
  public static ModelImpl newInstance(ModelState modelState, CurrentAuthProvider currentAuthProvider,
      CustomerDataApi customerDataApi, LogoutTransformer logoutTransformer, Tracker tracker) {
    // Arguments are passed in the constructor's order: state, auth, API, logout transformer, then
    // tracker.
    return new ModelImpl(modelState, currentAuthProvider, customerDataApi, logoutTransformer, tracker);
  }
}
