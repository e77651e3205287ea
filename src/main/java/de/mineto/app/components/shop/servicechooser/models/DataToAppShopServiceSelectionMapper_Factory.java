/*
 * Hands Dagger new DataToAppShopServiceSelectionMapper objects: both get() and the static
 * newInstance() call the no-argument constructor, so no mapper is shared between calls.
 */
package de.mineto.app.components.shop.servicechooser.models;

import dagger.internal.Factory;

public final class DataToAppShopServiceSelectionMapper_Factory implements Factory<DataToAppShopServiceSelectionMapper> {
  @Override
  public DataToAppShopServiceSelectionMapper get() {
    return newInstance();
  }

  public static DataToAppShopServiceSelectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataToAppShopServiceSelectionMapper newInstance() {
    return new DataToAppShopServiceSelectionMapper();
  }

  /**
   * Lazy holder: INSTANCE is built once, when create() first touches this class, and is reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final DataToAppShopServiceSelectionMapper_Factory INSTANCE = new DataToAppShopServiceSelectionMapper_Factory();
  }
}
