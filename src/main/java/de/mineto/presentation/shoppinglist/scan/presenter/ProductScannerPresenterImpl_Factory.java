/*
 * Supplies ProductScannerPresenterImpl objects to Dagger. It keeps a provider for the scanner
 * interactor, the scanner view, a scan tracker and the RxJava Scheduler that is passed on as the
 * observe-on scheduler. get() resolves all four providers at call time and forwards the values
 * through newInstance() to the constructor, while create() only bundles the providers into a
 * factory.
 */
package de.mineto.presentation.shoppinglist.scan.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractor;
import de.mineto.presentation.shoppinglist.scan.view.ProductScannerView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductScannerPresenterImpl_Factory implements Factory<ProductScannerPresenterImpl> {
  private final Provider<ProductScannerInteractor> interactorProvider;

  private final Provider<ProductScannerView> viewProvider;

  private final Provider<ShoppingListScanTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public ProductScannerPresenterImpl_Factory(
      Provider<ProductScannerInteractor> interactorProvider,
      Provider<ProductScannerView> viewProvider,
      Provider<ShoppingListScanTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ProductScannerPresenterImpl get() {
    // Each call builds a fresh presenter. The view is fetched from its provider at this moment, so
    // the view binding must be obtainable whenever a presenter is requested.
    return newInstance(
        interactorProvider.get(),
        viewProvider.get(),
        trackerProvider.get(),
        observeOnSchedulerProvider.get());
  }

  public static ProductScannerPresenterImpl_Factory create(
      Provider<ProductScannerInteractor> interactorProvider,
      Provider<ProductScannerView> viewProvider,
      Provider<ShoppingListScanTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ProductScannerPresenterImpl_Factory(
        interactorProvider,
        viewProvider,
        trackerProvider,
        observeOnSchedulerProvider);
  }

  public static ProductScannerPresenterImpl newInstance(
      ProductScannerInteractor interactor,
      ProductScannerView view,
      ShoppingListScanTracker tracker,
      Scheduler observeOnScheduler) {
    // Arguments reach the constructor in the same order as the parameters here, and newInstance()
    // does no null checks of its own.
    return new ProductScannerPresenterImpl(interactor, view, tracker, observeOnScheduler);
  }
}
