/*
 * Hands out OfferCategoryMapper objects with no dependencies; create always returns the same
 * shared factory, while get builds a new mapper each time.
 */
package de.mineto.app.components.products.data;

import dagger.internal.Factory;

public final class OfferCategoryMapper_Factory implements Factory<OfferCategoryMapper> {
  @Override
  public OfferCategoryMapper get() {
    return newInstance();
  }

  public static OfferCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferCategoryMapper newInstance() {
    return new OfferCategoryMapper();
  }

  /**
   * The holder gives lazy, thread-safe creation of the one factory through Java class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final OfferCategoryMapper_Factory INSTANCE = new OfferCategoryMapper_Factory();
  }
}
