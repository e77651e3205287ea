/*
 * Produces the ProductScannerPresenter binding. get() obtains a ProductScannerPresenterImpl from
 * its provider, routes it through the module's providePresenter and returns whatever that method
 * hands back.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenter;
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenterImpl;

import javax.inject.Provider;

public final class ProductScannerModule_ProvidePresenterFactory
    implements Factory<ProductScannerPresenter> {
  private final ProductScannerModule module;

  private final Provider<ProductScannerPresenterImpl> presenterProvider;

  public ProductScannerModule_ProvidePresenterFactory(
      ProductScannerModule module, Provider<ProductScannerPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductScannerPresenter get() {
    // The implementation is fetched on every get() and not cached here; reuse is up to the
    // provider passed to the constructor.
    return providePresenter(module, presenterProvider.get());
  }

  /**
   * The static create and providePresenter let a caller build the factory or run the binding
   * directly without an instance.
   */
  public static ProductScannerModule_ProvidePresenterFactory create(
      ProductScannerModule module, Provider<ProductScannerPresenterImpl> presenterProvider) {
    return new ProductScannerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProductScannerPresenter providePresenter(
      ProductScannerModule instance, ProductScannerPresenterImpl presenterImpl) {
    // A null from providePresenter is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenterImpl));
  }
}
