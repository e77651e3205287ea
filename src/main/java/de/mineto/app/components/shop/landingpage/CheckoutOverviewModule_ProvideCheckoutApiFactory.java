/*
 * Supplies a CheckoutApi by passing a MobileApiProvider, taken from its provider, to the module's
 * provideCheckoutApi method. get does this on every call with no caching here. If the module
 * returns null, a NullPointerException is thrown instead of the null reaching the caller.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.CheckoutApi;
import de.mineto.app.api.MobileApiProvider;

import javax.inject.Provider;

public final class CheckoutOverviewModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final CheckoutOverviewModule module;

  private final Provider<MobileApiProvider> providerProvider;

  public CheckoutOverviewModule_ProvideCheckoutApiFactory(CheckoutOverviewModule module,
      Provider<MobileApiProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutApi(module, providerProvider.get());
  }

  public static CheckoutOverviewModule_ProvideCheckoutApiFactory create(
      CheckoutOverviewModule module, Provider<MobileApiProvider> providerProvider) {
    return new CheckoutOverviewModule_ProvideCheckoutApiFactory(module, providerProvider);
  }

  /**
   * Static, so the same path works when a module and a provider value are passed in directly.
   */
  public static CheckoutApi provideCheckoutApi(CheckoutOverviewModule instance,
      MobileApiProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutApi(provider));
  }
}
