/*
 * Creates PresentationDiscountMapper objects, which take no dependencies, so the factory holds no
 * providers and one shared factory instance serves every create() call.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

public final class PresentationDiscountMapper_Factory implements Factory<PresentationDiscountMapper> {
  @Override
  public PresentationDiscountMapper get() {
    return newInstance();
  }

  public static PresentationDiscountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationDiscountMapper newInstance() {
    return new PresentationDiscountMapper();
  }

  /**
   * The JVM initialises this holder class on first access, which gives one lazily built factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PresentationDiscountMapper_Factory INSTANCE = new PresentationDiscountMapper_Factory();
  }
}
