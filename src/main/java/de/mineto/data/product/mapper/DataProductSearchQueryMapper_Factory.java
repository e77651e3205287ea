/*
 * Supplies DataProductSearchQueryMapper objects, which take no constructor arguments. A single
 * lazily created factory serves all create() callers, and each get() still returns a new mapper.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

public final class DataProductSearchQueryMapper_Factory implements Factory<DataProductSearchQueryMapper> {
  @Override
  public DataProductSearchQueryMapper get() {
    return newInstance();
  }

  public static DataProductSearchQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataProductSearchQueryMapper newInstance() {
    return new DataProductSearchQueryMapper();
  }

  /**
   * The holder delays creating INSTANCE until create() first needs it, relying on thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final DataProductSearchQueryMapper_Factory INSTANCE = new DataProductSearchQueryMapper_Factory();
  }
}
