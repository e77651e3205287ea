/*
 * Provides the ProductScannerView straight from the module's provideView. That method takes no
 * dependencies, so this factory holds only the module.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.scan.view.ProductScannerView;

public final class ProductScannerModule_ProvideViewFactory implements Factory<ProductScannerView> {
  private final ProductScannerModule module;

  public ProductScannerModule_ProvideViewFactory(ProductScannerModule module) {
    this.module = module;
  }

  @Override
  public ProductScannerView get() {
    // Each call asks the module again, so any reuse of the view is decided inside the module.
    return provideView(module);
  }

  public static ProductScannerModule_ProvideViewFactory create(ProductScannerModule module) {
    return new ProductScannerModule_ProvideViewFactory(module);
  }

  public static ProductScannerView provideView(ProductScannerModule instance) {
    // A null view from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
