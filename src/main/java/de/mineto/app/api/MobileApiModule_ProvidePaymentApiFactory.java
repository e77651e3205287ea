/*
 * Supplies a PaymentApi to the Dagger graph by resolving a MobileApiProvider and passing it to the
 * module's providePaymentApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvidePaymentApiFactory
    implements Factory<PaymentApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvidePaymentApiFactory(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Each call fetches the MobileApiProvider from its Provider before delegating, so no value is
   * held between calls.
   */
  @Override
  public PaymentApi get() {
    return providePaymentApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvidePaymentApiFactory create(MobileApiModule module,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvidePaymentApiFactory(module, mobileApiProvider);
  }

  /**
   * Lets a caller that already holds a MobileApiProvider skip the Provider lookup; a null from the
   * module raises NullPointerException.
   */
  public static PaymentApi providePaymentApi(MobileApiModule instance,
      MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(mobileApiProvider));
  }
}
