/*
 * Builds PaybackController instances for Dagger from six providers: the payback and customer data
 * APIs, auth state, the auth controller, custom tabs handling and a PaybackModelFactory.
 * Construction only stores the providers. On each get(), the dependencies are resolved in the
 * order they appear in the argument list and passed to newInstance, which invokes the controller
 * constructor.
 */
package de.mineto.app.components.customer.payback;

import dagger.internal.Factory;

import de.mineto.app.api.PaybackApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class PaybackController_Factory implements Factory<PaybackController> {
  private final Provider<PaybackApi> paybackApiProvider;

  private final Provider<CustomerDataApi> customerDataApiProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<PaybackModelFactory> paybackModelFactoryProvider;

  public PaybackController_Factory(
      Provider<PaybackApi> paybackApiProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<AuthController> authControllerProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<PaybackModelFactory> paybackModelFactoryProvider) {
    this.paybackApiProvider = paybackApiProvider;
    this.customerDataApiProvider = customerDataApiProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.authControllerProvider = authControllerProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.paybackModelFactoryProvider = paybackModelFactoryProvider;
  }

  @Override
  public PaybackController get() {
    // Every call resolves all six providers anew and returns a new controller. If any provider
    // throws, no controller is built and the exception reaches the caller.
    return newInstance(paybackApiProvider.get(), customerDataApiProvider.get(), currentAuthProvider.get(), authControllerProvider.get(), customTabsManagerProvider.get(), paybackModelFactoryProvider.get());
  }

  /**
   * create() is a static alternative to the constructor and takes the same parameters. Neither
   * checks for null, so a null provider only shows up as a NullPointerException when get() first
   * calls it.
   */
  public static PaybackController_Factory create(
      Provider<PaybackApi> paybackApiProvider,
      Provider<CustomerDataApi> customerDataApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<AuthController> authControllerProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<PaybackModelFactory> paybackModelFactoryProvider) {
    return new PaybackController_Factory(paybackApiProvider, customerDataApiProvider, currentAuthProvider, authControllerProvider, customTabsManagerProvider, paybackModelFactoryProvider);
  }

  /**
   * The parameter order must stay in step with the PaybackController constructor, since
   * newInstance and get() both pass values by position.
   */
  public static PaybackController newInstance(
      PaybackApi paybackApi,
      CustomerDataApi customerDataApi,
      CurrentAuthProvider currentAuthProvider,
      AuthController authController,
      CustomTabsManager customTabsManager,
      PaybackModelFactory paybackModelFactory) {
    return new PaybackController(paybackApi, customerDataApi, currentAuthProvider, authController, customTabsManager, paybackModelFactory);
  }
}
