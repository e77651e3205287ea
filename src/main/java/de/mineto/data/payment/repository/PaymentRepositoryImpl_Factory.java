/*
 * Creates PaymentRepositoryImpl objects for Dagger by combining a payment remote source with a
 * DataPaymentResultMapper. Both dependencies arrive as providers. get() resolves them on every
 * call, remote source first, and passes them to newInstance.
 */
package de.mineto.data.payment.repository;

import dagger.internal.Factory;

import de.mineto.data.payment.mapper.DataPaymentResultMapper;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentRemoteSource> remoteProvider;

  private final Provider<DataPaymentResultMapper> mapperProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentRemoteSource> remoteProvider,
      Provider<DataPaymentResultMapper> mapperProvider) {
    this.remoteProvider = remoteProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(remoteProvider.get(), mapperProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      javax.inject.Provider<PaymentRemoteSource> remoteProvider,
      javax.inject.Provider<DataPaymentResultMapper> mapperProvider) {
    return new PaymentRepositoryImpl_Factory(remoteProvider, mapperProvider);
  }

  /**
   * Constructs the repository directly from ready dependencies. get() routes through this method,
   * so both paths build the repository the same way.
   */
  public static PaymentRepositoryImpl newInstance(PaymentRemoteSource remote,
      DataPaymentResultMapper mapper) {
    return new PaymentRepositoryImpl(remote, mapper);
  }
}
