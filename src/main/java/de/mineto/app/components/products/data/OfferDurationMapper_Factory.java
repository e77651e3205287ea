/*
 * Provides OfferDurationMapper objects; the mapper needs no inputs, so create returns one shared
 * factory and get constructs a new mapper per call.
 */
package de.mineto.app.components.products.data;

import dagger.internal.Factory;

public final class OfferDurationMapper_Factory implements Factory<OfferDurationMapper> {
  @Override
  public OfferDurationMapper get() {
    return newInstance();
  }

  public static OfferDurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDurationMapper newInstance() {
    return new OfferDurationMapper();
  }

  /**
   * INSTANCE is built the first time create touches this class, never earlier, by Java's
   * class-loading rules.
   */
  private static final class InstanceHolder {
    private static final OfferDurationMapper_Factory INSTANCE = new OfferDurationMapper_Factory();
  }
}
