/*
 * Supplies the domain-level ShoppingListRepository by resolving the data-layer
 * ShoppingListRepositoryImpl from its provider and passing it through the module's
 * provideShoppingListRepository. Each get() resolves the implementation and calls the module
 * again, so this class adds no caching of its own.
 */
package de.mineto.app.components.shoppinglist.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final ShoppingListItemCountModule module;

  private final Provider<ShoppingListRepositoryImpl> repositoryProvider;

  /**
   * Only stores its arguments; building the factory resolves no repository.
   */
  public ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory(
      ShoppingListItemCountModule module,
      Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    return provideShoppingListRepository(module, repositoryProvider.get());
  }

  public static ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory create(
      ShoppingListItemCountModule module,
      Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    return new ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form used by get(). A null return from the module's provideShoppingListRepository is
   * turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static ShoppingListRepository provideShoppingListRepository(
      ShoppingListItemCountModule instance, ShoppingListRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRepository(repository));
  }
}
