/*
 * Supplies NewCustomerManager objects to a Dagger graph from an OrderApi Provider and a
 * CurrentAuthProvider Provider. get resolves both and builds a new manager through newInstance on
 * every call.
 */
package de.mineto.app.components.shop.promotion;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.components.auth.CurrentAuthProvider;

import javax.inject.Provider;

public final class NewCustomerManager_Factory implements Factory<NewCustomerManager> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  public NewCustomerManager_Factory(Provider<OrderApi> orderApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider) {
    this.orderApiProvider = orderApiProvider;
    this.currentAuthProvider = currentAuthProvider;
  }

  @Override
  public NewCustomerManager get() {
    // The order API is resolved before the auth object. If it throws, the auth Provider is never
    // asked.
    return newInstance(orderApiProvider.get(), currentAuthProvider.get());
  }

  public static NewCustomerManager_Factory create(Provider<OrderApi> orderApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider) {
    return new NewCustomerManager_Factory(orderApiProvider, currentAuthProvider);
  }

  public static NewCustomerManager newInstance(OrderApi orderApi,
      CurrentAuthProvider currentAuthProvider) {
    // The order must match NewCustomerManager's constructor: order API first, then auth.
    return new NewCustomerManager(orderApi, currentAuthProvider);
  }
}
