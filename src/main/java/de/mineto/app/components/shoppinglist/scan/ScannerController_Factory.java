/*
 * Builds ScannerController instances for injection. It pulls a Context and a
 * BarcodeDetectionHelper from their providers and passes them to the constructor, which rejects
 * either being null.
 */
package de.mineto.app.components.shoppinglist.scan;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerController_Factory implements Factory<ScannerController> {
  private final Provider<Context> contextProvider;

  /**
   * The helper provider decides whether controllers share one BarcodeDetectionHelper and therefore
   * share scanner-area geometry.
   */
  private final Provider<BarcodeDetectionHelper> barcodeDetectionHelperProvider;

  public ScannerController_Factory(
      Provider<Context> contextProvider,
      Provider<BarcodeDetectionHelper> barcodeDetectionHelperProvider) {
    this.contextProvider = contextProvider;
    this.barcodeDetectionHelperProvider = barcodeDetectionHelperProvider;
  }

  @Override
  public ScannerController get() {
    // Both providers are queried on every get(), so each call creates a new controller.
    return newInstance(contextProvider.get(), barcodeDetectionHelperProvider.get());
  }

  public static ScannerController_Factory create(
      Provider<Context> contextProvider,
      Provider<BarcodeDetectionHelper> barcodeDetectionHelperProvider) {
    return new ScannerController_Factory(contextProvider, barcodeDetectionHelperProvider);
  }

  /**
   * Lets callers construct a controller directly from dependencies they have already resolved.
   */
  public static ScannerController newInstance(
      Context context, BarcodeDetectionHelper barcodeDetectionHelper) {
    return new ScannerController(context, barcodeDetectionHelper);
  }
}
