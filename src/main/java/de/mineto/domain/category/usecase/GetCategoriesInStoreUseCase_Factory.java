/*
 * Supplies GetCategoriesInStoreUseCase to Dagger with a CategoryRepository and a StoreProvider.
 * Both come from providers stored at construction. Each get() call resolves them again and
 * forwards them, repository first, to newInstance and the constructor.
 */
package de.mineto.domain.category.usecase;

import dagger.internal.Factory;

import de.mineto.domain.category.repository.CategoryRepository;
import de.mineto.domain.store.StoreProvider;

import javax.inject.Provider;

public final class GetCategoriesInStoreUseCase_Factory implements Factory<GetCategoriesInStoreUseCase> {
  private final Provider<CategoryRepository> repositoryProvider;

  /**
   * Provider of the StoreProvider dependency, not the store itself; get() resolves it to a
   * StoreProvider.
   */
  private final Provider<StoreProvider> storeProvider;

  public GetCategoriesInStoreUseCase_Factory(Provider<CategoryRepository> repositoryProvider,
      Provider<StoreProvider> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GetCategoriesInStoreUseCase get() {
    return newInstance(repositoryProvider.get(), storeProvider.get());
  }

  public static GetCategoriesInStoreUseCase_Factory create(
      Provider<CategoryRepository> repositoryProvider, Provider<StoreProvider> storeProvider) {
    return new GetCategoriesInStoreUseCase_Factory(repositoryProvider, storeProvider);
  }

  /**
   * Argument order must match the use case constructor: repository, then store provider.
   */
  public static GetCategoriesInStoreUseCase newInstance(CategoryRepository repository,
      StoreProvider storeProvider) {
    return new GetCategoriesInStoreUseCase(repository, storeProvider);
  }
}
