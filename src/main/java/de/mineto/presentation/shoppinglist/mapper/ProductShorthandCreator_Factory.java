/*
 * Creates ProductShorthandCreator objects without dependencies, sharing a single lazily built
 * factory while each get() returns a new creator.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

public final class ProductShorthandCreator_Factory implements Factory<ProductShorthandCreator> {
  @Override
  public ProductShorthandCreator get() {
    return newInstance();
  }

  public static ProductShorthandCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductShorthandCreator newInstance() {
    return new ProductShorthandCreator();
  }

  /**
   * The factory is built on first access to this holder, once.
   */
  private static final class InstanceHolder {
    private static final ProductShorthandCreator_Factory INSTANCE = new ProductShorthandCreator_Factory();
  }
}
