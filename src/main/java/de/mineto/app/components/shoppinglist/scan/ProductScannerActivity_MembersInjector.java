/*
 * Assigns a ProductScannerActivity's scanner controller, snack utils and presenter by writing its
 * fields directly. An injector built with create holds three Providers and, in injectMembers,
 * pulls one value from each. The static inject methods let a caller set a field with an object it
 * has already built, as DaggerProductScannerActivityComponent does.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.MembersInjector;

import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenter;

import javax.inject.Provider;

public final class ProductScannerActivity_MembersInjector
    implements MembersInjector<ProductScannerActivity> {
  /**
   * The Providers are read only in injectMembers, once each per call, so a Provider that returns
   * new objects gives every injected activity its own set.
   */
  private final Provider<ScannerController> scannerControllerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<ProductScannerPresenter> presenterProvider;

  public ProductScannerActivity_MembersInjector(
      Provider<ScannerController> scannerControllerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<ProductScannerPresenter> presenterProvider) {
    this.scannerControllerProvider = scannerControllerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductScannerActivity> create(
      Provider<ScannerController> scannerControllerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<ProductScannerPresenter> presenterProvider) {
    return new ProductScannerActivity_MembersInjector(
        scannerControllerProvider, snackUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductScannerActivity instance) {
    // Order is controller, snack utils, presenter. If a Provider throws, the fields assigned
    // before it stay set on the activity.
    injectScannerController(instance, scannerControllerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectScannerController(
      ProductScannerActivity instance, ScannerController scannerController) {
    instance.scannerController = scannerController;
  }

  public static void injectSnackUtils(ProductScannerActivity instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectPresenter(
      ProductScannerActivity instance, ProductScannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
