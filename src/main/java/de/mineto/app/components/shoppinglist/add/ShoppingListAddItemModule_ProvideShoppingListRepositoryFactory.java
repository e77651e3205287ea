/*
 * Supplies the ShoppingListRepository interface from a ShoppingListRepositoryImpl. get() pulls the
 * implementation from repositoryProvider and lets the module's provideShoppingListRepository
 * method produce the bound value. Classes that depend on the interface receive whatever the module
 * returns, so they need no reference to the implementation type.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final ShoppingListAddItemModule module;

  private final Provider<ShoppingListRepositoryImpl> repositoryProvider;

  public ShoppingListAddItemModule_ProvideShoppingListRepositoryFactory(
      ShoppingListAddItemModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Resolves the implementation on every call; any caching lies with the provider passed in.
    return provideShoppingListRepository(module, repositoryProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideShoppingListRepositoryFactory create(
      ShoppingListAddItemModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    return new ShoppingListAddItemModule_ProvideShoppingListRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module raises a NullPointerException here.
   */
  public static ShoppingListRepository provideShoppingListRepository(
      ShoppingListAddItemModule instance, ShoppingListRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRepository(repository));
  }
}
