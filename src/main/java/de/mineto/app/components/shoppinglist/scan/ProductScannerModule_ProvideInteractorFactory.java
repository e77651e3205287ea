/*
 * Supplies a ProductScannerInteractor for injection. It asks its provider for a
 * ProductScannerInteractorImpl, passes that to the module's provideInteractor method and returns
 * the result as the interface type.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractor;
import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractorImpl;

import javax.inject.Provider;

public final class ProductScannerModule_ProvideInteractorFactory
    implements Factory<ProductScannerInteractor> {
  private final ProductScannerModule module;

  /**
   * The provider is read lazily on each get(), not in the constructor, so creating the factory
   * does not build an interactor.
   */
  private final Provider<ProductScannerInteractorImpl> interactorProvider;

  public ProductScannerModule_ProvideInteractorFactory(
      ProductScannerModule module, Provider<ProductScannerInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductScannerInteractor get() {
    // A fresh value is pulled from the provider on every call, so whether interactors are shared
    // depends on how that provider is scoped.
    return provideInteractor(module, interactorProvider.get());
  }

  public static ProductScannerModule_ProvideInteractorFactory create(
      ProductScannerModule module, Provider<ProductScannerInteractorImpl> interactorProvider) {
    return new ProductScannerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static ProductScannerInteractor provideInteractor(
      ProductScannerModule instance, ProductScannerInteractorImpl interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
