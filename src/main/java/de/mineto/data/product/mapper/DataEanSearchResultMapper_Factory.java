/*
 * Supplies DataEanSearchResultMapper objects, which have no dependencies. The factory itself is a
 * lazily built singleton reached through create(), and each get() returns a new mapper.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

public final class DataEanSearchResultMapper_Factory implements Factory<DataEanSearchResultMapper> {
  @Override
  public DataEanSearchResultMapper get() {
    return newInstance();
  }

  public static DataEanSearchResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataEanSearchResultMapper newInstance() {
    return new DataEanSearchResultMapper();
  }

  /**
   * INSTANCE is created on first access and shared by all later create() calls.
   */
  private static final class InstanceHolder {
    private static final DataEanSearchResultMapper_Factory INSTANCE = new DataEanSearchResultMapper_Factory();
  }
}
