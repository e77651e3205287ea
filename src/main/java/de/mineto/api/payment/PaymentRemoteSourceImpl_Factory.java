/*
 * Supplies PaymentRemoteSourceImpl to Dagger from a payment API, an auth provider and a
 * payment-result mapper, in the same API, auth and mapper order as the order-history remote
 * factory. The providers stay unresolved until get() runs, which asks each one in that order and
 * passes the three values to newInstance.
 */
package de.mineto.api.payment;

import dagger.internal.Factory;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.payment.mapper.ApiPaymentResultMapper;

import javax.inject.Provider;

public final class PaymentRemoteSourceImpl_Factory implements Factory<PaymentRemoteSourceImpl> {
  private final Provider<PaymentApi> apiProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<ApiPaymentResultMapper> mapperProvider;

  public PaymentRemoteSourceImpl_Factory(Provider<PaymentApi> apiProvider,
      Provider<AuthProvider> authProvider,
      Provider<ApiPaymentResultMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentRemoteSourceImpl get() {
    return newInstance(apiProvider.get(), authProvider.get(), mapperProvider.get());
  }

  public static PaymentRemoteSourceImpl_Factory create(Provider<PaymentApi> apiProvider,
      Provider<AuthProvider> authProvider, Provider<ApiPaymentResultMapper> mapperProvider) {
    return new PaymentRemoteSourceImpl_Factory(apiProvider, authProvider, mapperProvider);
  }

  /**
   * newInstance takes ready-made dependencies, so a caller can build a PaymentRemoteSourceImpl
   * directly without any providers.
   */
  public static PaymentRemoteSourceImpl newInstance(PaymentApi api, AuthProvider authProvider,
      ApiPaymentResultMapper mapper) {
    return new PaymentRemoteSourceImpl(api, authProvider, mapper);
  }
}
