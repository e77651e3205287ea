/*
 * Supplies BarcodeDetectionHelper instances to Dagger: get() and newInstance() build a new helper
 * on every call, while create() always returns one shared factory held in a lazily loaded holder
 * class.
 */
package de.mineto.app.components.shoppinglist.scan;

import dagger.internal.Factory;

public final class BarcodeDetectionHelper_Factory
    implements Factory<BarcodeDetectionHelper> {
  @Override
  public BarcodeDetectionHelper get() {
    return newInstance();
  }

  public static BarcodeDetectionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeDetectionHelper newInstance() {
    return new BarcodeDetectionHelper();
  }

  private static final class InstanceHolder {
    private static final BarcodeDetectionHelper_Factory INSTANCE = new BarcodeDetectionHelper_Factory();
  }
}
