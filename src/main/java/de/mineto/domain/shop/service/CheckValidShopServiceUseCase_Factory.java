/*
 * Supplies CheckValidShopServiceUseCase by taking a ShopServiceRepository and a
 * ParcelShopServiceAvailabilityProvider from the two providers stored at construction and passing
 * both to newInstance.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckValidShopServiceUseCase_Factory implements Factory<CheckValidShopServiceUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  private final Provider<ParcelShopServiceAvailabilityProvider> parcelAvailabilityProvider;

  public CheckValidShopServiceUseCase_Factory(Provider<ShopServiceRepository> repositoryProvider,
      Provider<ParcelShopServiceAvailabilityProvider> parcelAvailabilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parcelAvailabilityProvider = parcelAvailabilityProvider;
  }

  @Override
  public CheckValidShopServiceUseCase get() {
    // Both providers are queried anew on each get, repository first, and no use case is cached
    // here. newInstance can also be called directly with ready-made dependencies, bypassing the
    // providers.
    return newInstance(repositoryProvider.get(), parcelAvailabilityProvider.get());
  }

  public static CheckValidShopServiceUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider,
      Provider<ParcelShopServiceAvailabilityProvider> parcelAvailabilityProvider) {
    return new CheckValidShopServiceUseCase_Factory(repositoryProvider, parcelAvailabilityProvider);
  }

  public static CheckValidShopServiceUseCase newInstance(ShopServiceRepository repository,
      ParcelShopServiceAvailabilityProvider parcelAvailability) {
    return new CheckValidShopServiceUseCase(repository, parcelAvailability);
  }
}
