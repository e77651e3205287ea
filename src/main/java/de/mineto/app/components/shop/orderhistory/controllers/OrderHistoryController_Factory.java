/*
 * Builds OrderHistoryController objects for Dagger's Factory interface from five injected
 * providers. The constructor and create only store the providers. Each call to get then takes one
 * value from every provider and passes them to newInstance, which calls the controller
 * constructor. No controller is cached here, so each get returns a new controller. Whether its
 * dependencies are shared depends on how the providers are scoped.
 */
package de.mineto.app.components.shop.orderhistory.controllers;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.tracking.FirebaseTracker;

import javax.inject.Provider;

public final class OrderHistoryController_Factory implements Factory<OrderHistoryController> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<OrderHistoryFactory> orderHistoryFactoryProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * The providers are not called here. Resolving them is deferred until get, so building this
   * factory does not create any dependency.
   */
  public OrderHistoryController_Factory(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<OrderHistoryFactory> orderHistoryFactoryProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.orderHistoryFactoryProvider = orderHistoryFactoryProvider;
    this.orderApiProvider = orderApiProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public OrderHistoryController get() {
    // The argument order must match the OrderHistoryController constructor: auth provider, logout
    // transformer, order history factory, order API, tracker. Swapping two arguments of the same
    // type would compile but wire the wrong object.
    return newInstance(
        currentAuthProvider.get(),
        logoutTransformerProvider.get(),
        orderHistoryFactoryProvider.get(),
        orderApiProvider.get(),
        firebaseTrackerProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor.
   */
  public static OrderHistoryController_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<OrderHistoryFactory> orderHistoryFactoryProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new OrderHistoryController_Factory(
        currentAuthProvider,
        logoutTransformerProvider,
        orderHistoryFactoryProvider,
        orderApiProvider,
        firebaseTrackerProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the five dependencies can build a
   * controller directly.
   */
  public static OrderHistoryController newInstance(
      CurrentAuthProvider currentAuthProvider,
      LogoutTransformer logoutTransformer,
      OrderHistoryFactory orderHistoryFactory,
      OrderApi orderApi,
      FirebaseTracker firebaseTracker) {
    return new OrderHistoryController(
        currentAuthProvider,
        logoutTransformer,
        orderHistoryFactory,
        orderApi,
        firebaseTracker);
  }
}
