/*
 * Yields FetchParcelShopServiceUseCase objects wired to a ShopServiceRepository. create and the
 * constructor only capture the provider, and get resolves it and forwards the result to
 * newInstance.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchParcelShopServiceUseCase_Factory implements Factory<FetchParcelShopServiceUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public FetchParcelShopServiceUseCase_Factory(Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchParcelShopServiceUseCase get() {
    // A repository is requested from the provider on every call, and a new use case object is
    // built around it each time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchParcelShopServiceUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    return new FetchParcelShopServiceUseCase_Factory(repositoryProvider);
  }

  public static FetchParcelShopServiceUseCase newInstance(ShopServiceRepository repository) {
    return new FetchParcelShopServiceUseCase(repository);
  }
}
