/*
 * Maps a PaymentRepositoryImpl to the PaymentRepository type through
 * PaymentDebitModule.provideRepository, throwing NullPointerException if the module returns null.
 * On its own it caches nothing. The component wraps it in DoubleCheck, so its get runs once per
 * component.
 */
package de.mineto.app.components.shop.payment.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.payment.repository.PaymentRepositoryImpl;
import de.mineto.domain.payment.repository.PaymentRepository;

import javax.inject.Provider;

public final class PaymentDebitModule_ProvideRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentDebitModule module;

  private final Provider<PaymentRepositoryImpl> repositoryProvider;

  public PaymentDebitModule_ProvideRepositoryFactory(PaymentDebitModule module,
      Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // Pulling from repositoryProvider here is what triggers building the remote source chain below
    // the repository.
    return provideRepository(module, repositoryProvider.get());
  }

  public static PaymentDebitModule_ProvideRepositoryFactory create(PaymentDebitModule module,
      Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new PaymentDebitModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static PaymentRepository provideRepository(PaymentDebitModule instance,
      PaymentRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
