/*
 * Binds the domain ShoppingListRepository interface to a ShoppingListRepositoryImpl from the data
 * layer. get fetches the implementation through its provider and returns it after it passes
 * through ShoppingListModule.provideShoppingListRepository.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListRepositoryImpl> repositoryProvider;

  public ShoppingListModule_ProvideShoppingListRepositoryFactory(ShoppingListModule module,
      Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Provider lookup and the module call both happen on every get; this factory holds only the
    // module and the provider.
    return provideShoppingListRepository(module, repositoryProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListRepositoryFactory create(
      ShoppingListModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    return new ShoppingListModule_ProvideShoppingListRepositoryFactory(module, repositoryProvider);
  }

  public static ShoppingListRepository provideShoppingListRepository(ShoppingListModule instance,
      ShoppingListRepositoryImpl repository) {
    // A null result from the module method is turned into a NullPointerException, so consumers of
    // the repository interface never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRepository(repository));
  }
}
