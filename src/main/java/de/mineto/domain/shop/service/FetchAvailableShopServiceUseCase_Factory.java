/*
 * Creates FetchAvailableShopServiceUseCase from the ShopServiceRepository yielded by its one
 * stored provider. get resolves that provider and delegates construction to newInstance.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAvailableShopServiceUseCase_Factory implements Factory<FetchAvailableShopServiceUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public FetchAvailableShopServiceUseCase_Factory(
      Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAvailableShopServiceUseCase get() {
    // Nothing is kept between calls, so every get returns a new use case, even when the provider
    // hands back the same repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAvailableShopServiceUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    return new FetchAvailableShopServiceUseCase_Factory(repositoryProvider);
  }

  public static FetchAvailableShopServiceUseCase newInstance(ShopServiceRepository repository) {
    return new FetchAvailableShopServiceUseCase(repository);
  }
}
