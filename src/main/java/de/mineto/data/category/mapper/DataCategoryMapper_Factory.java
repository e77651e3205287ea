/*
 * Supplies category mappers, which take no dependencies. create() returns one factory shared
 * through a holder class, but get() still constructs a new mapper on every call.
 */
package de.mineto.data.category.mapper;

import dagger.internal.Factory;

public final class DataCategoryMapper_Factory implements Factory<DataCategoryMapper> {
  @Override
  public DataCategoryMapper get() {
    return newInstance();
  }

  public static DataCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataCategoryMapper newInstance() {
    return new DataCategoryMapper();
  }

  /**
   * The nested holder makes the shared factory instance get created the first time create() reads
   * it.
   */
  private static final class InstanceHolder {
    private static final DataCategoryMapper_Factory INSTANCE = new DataCategoryMapper_Factory();
  }
}
