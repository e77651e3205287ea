/*
 * Produces FetchDeliveryShopServiceUseCase with the single ShopServiceRepository dependency it
 * needs. The provider is held unresolved until get asks it for a repository and passes it to
 * newInstance.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDeliveryShopServiceUseCase_Factory implements Factory<FetchDeliveryShopServiceUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public FetchDeliveryShopServiceUseCase_Factory(
      Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDeliveryShopServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchDeliveryShopServiceUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    return new FetchDeliveryShopServiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider, for example when wiring by hand. It always constructs a fresh use
   * case around the repository it is given.
   */
  public static FetchDeliveryShopServiceUseCase newInstance(ShopServiceRepository repository) {
    return new FetchDeliveryShopServiceUseCase(repository);
  }
}
