/*
 * Constructs GetSelectedShopServiceUseCase around a ShopServiceRepository obtained from the stored
 * provider. get is the only path that resolves the provider, and newInstance is the only path that
 * calls the use case constructor.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedShopServiceUseCase_Factory implements Factory<GetSelectedShopServiceUseCase> {
  private final Provider<ShopServiceRepository> repositoryProvider;

  public GetSelectedShopServiceUseCase_Factory(Provider<ShopServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedShopServiceUseCase get() {
    // Every call builds a separate use case; any sharing of the repository between them depends on
    // the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedShopServiceUseCase_Factory create(
      Provider<ShopServiceRepository> repositoryProvider) {
    return new GetSelectedShopServiceUseCase_Factory(repositoryProvider);
  }

  public static GetSelectedShopServiceUseCase newInstance(ShopServiceRepository repository) {
    return new GetSelectedShopServiceUseCase(repository);
  }
}
