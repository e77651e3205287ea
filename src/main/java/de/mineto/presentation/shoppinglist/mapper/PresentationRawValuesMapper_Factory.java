/*
 * Creates PresentationRawValuesMapper objects, which need no dependencies, so a single lazily
 * built factory is shared and each get() returns a new mapper.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

public final class PresentationRawValuesMapper_Factory implements Factory<PresentationRawValuesMapper> {
  @Override
  public PresentationRawValuesMapper get() {
    return newInstance();
  }

  public static PresentationRawValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationRawValuesMapper newInstance() {
    return new PresentationRawValuesMapper();
  }

  /**
   * INSTANCE is built once, when the holder class is first initialised by create().
   */
  private static final class InstanceHolder {
    private static final PresentationRawValuesMapper_Factory INSTANCE = new PresentationRawValuesMapper_Factory();
  }
}
