/*
 * Builds CustomerProvider instances for Dagger, wiring in the customer data controller, the
 * current auth provider and the shop preferences. The other two dependencies are resolved at once,
 * but the controller is passed as a Lazy. It is therefore not built along with the
 * CustomerProvider and is only created when first asked for.
 */
package de.mineto.app.components.customer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.config.ShopPreferences;

import javax.inject.Provider;

public final class CustomerProvider_Factory implements Factory<CustomerProvider> {
  private final Provider<CustomerDataController> customerDataControllerProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  public CustomerProvider_Factory(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    this.customerDataControllerProvider = customerDataControllerProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
  }

  @Override
  public CustomerProvider get() {
    // DoubleCheck.lazy wraps the provider so the controller is created on the first Lazy.get() and
    // cached for later calls on that same Lazy. Each get() here makes a new Lazy, so separate
    // CustomerProvider instances do not share that cache.
    return newInstance(DoubleCheck.lazy(customerDataControllerProvider), currentAuthProvider.get(), shopPreferencesProvider.get());
  }

  public static CustomerProvider_Factory create(
      Provider<CustomerDataController> customerDataControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    return new CustomerProvider_Factory(customerDataControllerProvider, currentAuthProvider, shopPreferencesProvider);
  }

  public static CustomerProvider newInstance(Lazy<CustomerDataController> customerDataController,
      CurrentAuthProvider currentAuthProvider, ShopPreferences shopPreferences) {
    return new CustomerProvider(customerDataController, currentAuthProvider, shopPreferences);
  }
}
