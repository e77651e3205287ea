/*
 * Provides the ProductRepository interface by taking a ProductSearchRepositoryImpl from
 * repositoryProvider and passing it to the module's provideProductRepository method. That
 * implementation is the only input, so whatever the module returns for it is the product
 * repository that injected classes see.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.product.repository.ProductSearchRepositoryImpl;
import de.mineto.domain.product.repository.ProductRepository;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final ShoppingListAddItemModule module;

  private final Provider<ProductSearchRepositoryImpl> repositoryProvider;

  public ShoppingListAddItemModule_ProvideProductRepositoryFactory(
      ShoppingListAddItemModule module, Provider<ProductSearchRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // The provider is asked for a value on every call, and the factory itself keeps no cached
    // repository.
    return provideProductRepository(module, repositoryProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideProductRepositoryFactory create(
      ShoppingListAddItemModule module, Provider<ProductSearchRepositoryImpl> repositoryProvider) {
    return new ShoppingListAddItemModule_ProvideProductRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so it can be invoked with an explicit module instance; a null result raises a
   * NullPointerException.
   */
  public static ProductRepository provideProductRepository(ShoppingListAddItemModule instance,
      ProductSearchRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(repository));
  }
}
