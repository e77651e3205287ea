/*
 * Binds the ProductRemoteSource interface to a ProductRemoteSourceImpl. The implementation comes
 * from the injected provider and passes through the module's provideProductRemoteSource, so the
 * module decides what is actually returned.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.product.ProductRemoteSourceImpl;
import de.mineto.data.product.repository.ProductRemoteSource;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideProductRemoteSourceFactory
    implements Factory<ProductRemoteSource> {
  private final ProductScannerModule module;

  /**
   * This is where the implementation handed to the module comes from. It is only consulted when
   * get() runs.
   */
  private final Provider<ProductRemoteSourceImpl> sourceProvider;

  public ProductScannerModule_ProvideProductRemoteSourceFactory(
      ProductScannerModule module, Provider<ProductRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ProductRemoteSource get() {
    // The provider is called once per get(), so every request resolves a source through it again.
    return provideProductRemoteSource(module, sourceProvider.get());
  }

  public static ProductScannerModule_ProvideProductRemoteSourceFactory create(
      ProductScannerModule module, Provider<ProductRemoteSourceImpl> sourceProvider) {
    return new ProductScannerModule_ProvideProductRemoteSourceFactory(module, sourceProvider);
  }

  public static ProductRemoteSource provideProductRemoteSource(
      ProductScannerModule instance, ProductRemoteSourceImpl source) {
    // Throws a NullPointerException when the module method returns null, so consumers can rely on
    // a non-null source.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteSource(source));
  }
}
