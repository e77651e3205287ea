/*
 * Builds CustomerDataController instances for Dagger from five injected providers. The constructor
 * and create() only store the providers, so building the factory does not touch the dependency
 * graph. Values are resolved only when get() runs. Each get() pulls one value from every provider
 * and passes them to newInstance, which calls the controller's constructor directly.
 */
package de.mineto.app.components.customer;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.models.CustomerFactory;
import de.mineto.app.components.tracking.FirebaseTracker;

import javax.inject.Provider;

public final class CustomerDataController_Factory implements Factory<CustomerDataController> {
  private final Provider<CustomerDataApi> customerDataApiProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<CustomerFactory> customerFactoryProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public CustomerDataController_Factory(
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<CustomerFactory> customerFactoryProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.customerDataApiProvider = customerDataApiProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.customerFactoryProvider = customerFactoryProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public CustomerDataController get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed.
    // Nothing is cached here, so every call builds a new controller, though a provider may itself
    // return a shared value.
    return newInstance(customerDataApiProvider.get(), currentAuthProvider.get(), customerFactoryProvider.get(), logoutTransformerProvider.get(), firebaseTrackerProvider.get());
  }

  public static CustomerDataController_Factory create(
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<CustomerFactory> customerFactoryProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new CustomerDataController_Factory(customerDataApiProvider, currentAuthProvider, customerFactoryProvider, logoutTransformerProvider, firebaseTrackerProvider);
  }

  /**
   * newInstance bypasses providers, so a caller that already holds the five dependencies can build
   * a controller directly. Its argument order must match the controller constructor.
   */
  public static CustomerDataController newInstance(
      CustomerDataApi customerDataApi,
      CurrentAuthProvider currentAuthProvider,
      CustomerFactory customerFactory,
      LogoutTransformer logoutTransformer,
      FirebaseTracker firebaseTracker) {
    return new CustomerDataController(customerDataApi, currentAuthProvider, customerFactory, logoutTransformer, firebaseTracker);
  }
}
