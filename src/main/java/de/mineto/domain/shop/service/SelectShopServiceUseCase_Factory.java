/*
 * Provides SelectShopServiceUseCase instances, each wired to the ShopServiceRepository that the
 * held provider returns when get is called.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectShopServiceUseCase_Factory implements Factory<SelectShopServiceUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public SelectShopServiceUseCase_Factory(Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectShopServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelectShopServiceUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    // Only wraps the provider; no repository is created until get runs.
    return new SelectShopServiceUseCase_Factory(repositoryProvider);
  }

  public static SelectShopServiceUseCase newInstance(ShopServiceRepository repository) {
    // Builds a new use case on each call, whether reached through get or called directly with a
    // repository.
    return new SelectShopServiceUseCase(repository);
  }
}
