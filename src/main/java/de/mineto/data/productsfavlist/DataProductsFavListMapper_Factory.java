/*
 * Supplies DataProductsFavListMapper, which takes no dependencies, so the factory has no state.
 * create always returns one shared factory, while get and newInstance build a new mapper on each
 * call.
 */
package de.mineto.data.productsfavlist;

import dagger.internal.Factory;

public final class DataProductsFavListMapper_Factory implements Factory<DataProductsFavListMapper> {
  @Override
  public DataProductsFavListMapper get() {
    return newInstance();
  }

  public static DataProductsFavListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataProductsFavListMapper newInstance() {
    return new DataProductsFavListMapper();
  }

  /**
   * The JVM initializes this holder only on first access from create, so INSTANCE is built lazily
   * and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DataProductsFavListMapper_Factory INSTANCE = new DataProductsFavListMapper_Factory();
  }
}
