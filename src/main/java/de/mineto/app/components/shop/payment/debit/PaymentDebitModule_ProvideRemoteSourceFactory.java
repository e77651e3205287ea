/*
 * Turns a PaymentRemoteSourceImpl into the PaymentRemoteSource type through
 * PaymentDebitModule.provideRemoteSource. The component builds this factory with create inside its
 * provider chain. Each get pulls a new impl from sourceProvider and passes it to the module, and a
 * null result throws NullPointerException.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.payment.PaymentRemoteSourceImpl;
import de.mineto.data.payment.repository.PaymentRemoteSource;

import javax.inject.Provider;

public final class PaymentDebitModule_ProvideRemoteSourceFactory implements Factory<PaymentRemoteSource> {
  private final PaymentDebitModule module;

  private final Provider<PaymentRemoteSourceImpl> sourceProvider;

  public PaymentDebitModule_ProvideRemoteSourceFactory(PaymentDebitModule module,
      Provider<PaymentRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PaymentRemoteSource get() {
    // Nothing is cached here. Any sharing of remote sources comes from the repository above it
    // being held once.
    return provideRemoteSource(module, sourceProvider.get());
  }

  public static PaymentDebitModule_ProvideRemoteSourceFactory create(PaymentDebitModule module,
      Provider<PaymentRemoteSourceImpl> sourceProvider) {
    return new PaymentDebitModule_ProvideRemoteSourceFactory(module, sourceProvider);
  }

  public static PaymentRemoteSource provideRemoteSource(PaymentDebitModule instance,
      PaymentRemoteSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(source));
  }
}
