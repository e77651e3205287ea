/*
 * Supplies the new PaymentApi by fetching a MobileApiProvider each time get runs and passing it to
 * MobileApiModule.provideNewPaymentApi. The static provide method can run without a factory
 * instance, and it throws NullPointerException when the module returns null.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fully qualified de.mineto.api.payment.PaymentApi pins this binding to that package, whatever
 * other PaymentApi names are in scope.
 */
public final class MobileApiModule_ProvideNewPaymentApiFactory implements Factory<de.mineto.api.payment.PaymentApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideNewPaymentApiFactory(MobileApiModule module,
                                                     Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public de.mineto.api.payment.PaymentApi get() {
    // The provider is resolved at call time, not at construction, so creating the factory triggers
    // no MobileApiProvider lookup.
    return provideNewPaymentApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideNewPaymentApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideNewPaymentApiFactory(module, mobileApiProvider);
  }

  public static de.mineto.api.payment.PaymentApi provideNewPaymentApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewPaymentApi(mobileApiProvider));
  }
}
