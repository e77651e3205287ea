/*
 * Binds the domain ShoppingListRepository interface to the data-layer ShoppingListRepositoryImpl.
 * The implementation is obtained from its provider on each get() and passed to the module's
 * provideShoppingListRepository, whose return value becomes the injected repository.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideShoppingListRepositoryFactory
    implements Factory<ShoppingListRepository> {
  private final ProductScannerModule module;

  /**
   * This field is what lets the repository be built lazily; it is dereferenced only in get().
   */
  private final Provider<ShoppingListRepositoryImpl> repositoryProvider;

  public ProductScannerModule_ProvideShoppingListRepositoryFactory(
      ProductScannerModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Because the provider is consulted on each call, one factory can hand out several
    // repositories unless that provider is scoped.
    return provideShoppingListRepository(module, repositoryProvider.get());
  }

  public static ProductScannerModule_ProvideShoppingListRepositoryFactory create(
      ProductScannerModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    return new ProductScannerModule_ProvideShoppingListRepositoryFactory(
        module, repositoryProvider);
  }

  public static ShoppingListRepository provideShoppingListRepository(
      ProductScannerModule instance, ShoppingListRepositoryImpl shoppingList) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShoppingListRepository(shoppingList));
  }
}
