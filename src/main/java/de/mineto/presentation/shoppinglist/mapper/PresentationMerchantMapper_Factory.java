/*
 * Supplies PresentationMerchantMapper objects with no dependencies, so create() returns one
 * shared, lazily built factory and get() makes a new mapper each time.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

public final class PresentationMerchantMapper_Factory implements Factory<PresentationMerchantMapper> {
  @Override
  public PresentationMerchantMapper get() {
    return newInstance();
  }

  public static PresentationMerchantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationMerchantMapper newInstance() {
    return new PresentationMerchantMapper();
  }

  /**
   * JVM class initialisation guarantees INSTANCE is created once, on first use.
   */
  private static final class InstanceHolder {
    private static final PresentationMerchantMapper_Factory INSTANCE = new PresentationMerchantMapper_Factory();
  }
}
