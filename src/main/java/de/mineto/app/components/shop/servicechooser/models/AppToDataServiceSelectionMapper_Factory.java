/*
 * Supplies AppToDataServiceSelectionMapper objects to Dagger; get() delegates to newInstance(), so
 * every call yields a new mapper from its no-argument constructor.
 */
package de.mineto.app.components.shop.servicechooser.models;

import dagger.internal.Factory;

public final class AppToDataServiceSelectionMapper_Factory implements Factory<AppToDataServiceSelectionMapper> {
  @Override
  public AppToDataServiceSelectionMapper get() {
    return newInstance();
  }

  public static AppToDataServiceSelectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppToDataServiceSelectionMapper newInstance() {
    return new AppToDataServiceSelectionMapper();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the one shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final AppToDataServiceSelectionMapper_Factory INSTANCE = new AppToDataServiceSelectionMapper_Factory();
  }
}
