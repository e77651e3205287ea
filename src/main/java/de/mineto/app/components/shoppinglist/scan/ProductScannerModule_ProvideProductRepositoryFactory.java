/*
 * Turns a ProductSearchRepositoryImpl into the ProductRepository binding. The implementation comes
 * from its provider, and the module's provideProductRepository decides which instance is exposed
 * under the domain interface.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.product.repository.ProductSearchRepositoryImpl;
import de.mineto.domain.product.repository.ProductRepository;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideProductRepositoryFactory
    implements Factory<ProductRepository> {
  private final ProductScannerModule module;

  /**
   * It is typed to the search repository implementation, which the module maps to the
   * ProductRepository interface.
   */
  private final Provider<ProductSearchRepositoryImpl> repositoryProvider;

  public ProductScannerModule_ProvideProductRepositoryFactory(
      ProductScannerModule module, Provider<ProductSearchRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // Each get() asks the provider again, so caching or sharing is decided by that provider's
    // scope.
    return provideProductRepository(module, repositoryProvider.get());
  }

  public static ProductScannerModule_ProvideProductRepositoryFactory create(
      ProductScannerModule module, Provider<ProductSearchRepositoryImpl> repositoryProvider) {
    return new ProductScannerModule_ProvideProductRepositoryFactory(module, repositoryProvider);
  }

  public static ProductRepository provideProductRepository(
      ProductScannerModule instance, ProductSearchRepositoryImpl productRepository) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProductRepository(productRepository));
  }
}
