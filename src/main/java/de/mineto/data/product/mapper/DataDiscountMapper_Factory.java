/*
 * Factory for the argument-free DataDiscountMapper. create() always returns one shared factory,
 * while get() builds a new mapper on each call.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

public final class DataDiscountMapper_Factory implements Factory<DataDiscountMapper> {
  @Override
  public DataDiscountMapper get() {
    return newInstance();
  }

  public static DataDiscountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataDiscountMapper newInstance() {
    return new DataDiscountMapper();
  }

  /**
   * Lazy-holder idiom: INSTANCE is created once, when this class is first accessed, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DataDiscountMapper_Factory INSTANCE = new DataDiscountMapper_Factory();
  }
}
