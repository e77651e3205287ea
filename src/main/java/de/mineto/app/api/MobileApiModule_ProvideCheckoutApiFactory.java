/*
 * Wraps MobileApiModule.provideCheckoutApi as a Factory so CheckoutApi can be injected; each get()
 * resolves a MobileApiProvider and returns the module's result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideCheckoutApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutApi(module, mobileApiProvider.get());
  }

  /**
   * create() and the constructor do the same thing, and neither invokes the module or the
   * provider.
   */
  public static MobileApiModule_ProvideCheckoutApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideCheckoutApiFactory(module, mobileApiProvider);
  }

  public static CheckoutApi provideCheckoutApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    // A null CheckoutApi from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCheckoutApi(mobileApiProvider));
  }
}
