/*
 * Supplies FetchPickupMarketsUseCase, which takes only a ShopServiceRepository. The same factory
 * type also appears as a dependency source for the pickup-availability check factory via its
 * provider.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPickupMarketsUseCase_Factory implements Factory<FetchPickupMarketsUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public FetchPickupMarketsUseCase_Factory(Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPickupMarketsUseCase get() {
    // The provider is resolved lazily here rather than in the constructor, so repository creation
    // is deferred until a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static FetchPickupMarketsUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    return new FetchPickupMarketsUseCase_Factory(repositoryProvider);
  }

  public static FetchPickupMarketsUseCase newInstance(ShopServiceRepository repository) {
    return new FetchPickupMarketsUseCase(repository);
  }
}
