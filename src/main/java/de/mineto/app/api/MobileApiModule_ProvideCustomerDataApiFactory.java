/*
 * Provides CustomerDataApi: get() takes a MobileApiProvider from its provider and calls the static
 * provideCustomerDataApi, which delegates to the module method and null-checks the result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.CustomerDataApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideCustomerDataApiFactory implements Factory<CustomerDataApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideCustomerDataApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public CustomerDataApi get() {
    // No state changes between calls; each get() repeats both steps.
    return provideCustomerDataApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideCustomerDataApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideCustomerDataApiFactory(module, mobileApiProvider);
  }

  public static CustomerDataApi provideCustomerDataApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // checkNotNullFromProvides raises NullPointerException for a null module result, so a
    // CustomerDataApi consumer never gets null from this factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCustomerDataApi(mobileApiProvider));
  }
}
