/*
 * Exposes a ProductSearchRepositoryImpl as the domain ProductRepository for the offer-detail
 * screen, routing it through the module's provideProductRepository on every get(). Code that
 * depends only on ProductRepository receives whatever that module method returns. The static
 * create and provideProductRepository offer the same binding without holding an instance of this
 * factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.product.repository.ProductSearchRepositoryImpl;
import de.mineto.domain.product.repository.ProductRepository;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final StationaryOfferDetailModule module;

  private final Provider<ProductSearchRepositoryImpl> productRepositoryProvider;

  public StationaryOfferDetailModule_ProvideProductRepositoryFactory(
      StationaryOfferDetailModule module,
      Provider<ProductSearchRepositoryImpl> productRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // Each get() asks the provider again, so the repository is reused only if that provider
    // returns the same object.
    return provideProductRepository(module, productRepositoryProvider.get());
  }

  public static StationaryOfferDetailModule_ProvideProductRepositoryFactory create(
      StationaryOfferDetailModule module,
      Provider<ProductSearchRepositoryImpl> productRepositoryProvider) {
    return new StationaryOfferDetailModule_ProvideProductRepositoryFactory(module, productRepositoryProvider);
  }

  public static ProductRepository provideProductRepository(StationaryOfferDetailModule instance,
      ProductSearchRepositoryImpl productRepository) {
    // Throws NullPointerException if the module's provideProductRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productRepository));
  }
}
