/*
 * Creates SendEmailToSubscribeWenServicesAvailableUseCase with the ShopServiceRepository as its
 * sole dependency. The repository provider is stored at construction and consulted once per get,
 * and the result is passed straight to newInstance.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailToSubscribeWenServicesAvailableUseCase_Factory implements Factory<SendEmailToSubscribeWenServicesAvailableUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public SendEmailToSubscribeWenServicesAvailableUseCase_Factory(
      Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailToSubscribeWenServicesAvailableUseCase get() {
    // Returns a new use case object every time. Callers wanting a single shared instance must rely
    // on a scoped binding around this factory, not on the factory itself.
    return newInstance(repositoryProvider.get());
  }

  public static SendEmailToSubscribeWenServicesAvailableUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    return new SendEmailToSubscribeWenServicesAvailableUseCase_Factory(repositoryProvider);
  }

  public static SendEmailToSubscribeWenServicesAvailableUseCase newInstance(
      ShopServiceRepository repository) {
    return new SendEmailToSubscribeWenServicesAvailableUseCase(repository);
  }
}
