/*
 * Creates PresentationEanSearchResultMapper objects without dependencies. create() hands out one
 * shared factory, but each get() still constructs a fresh mapper.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

public final class PresentationEanSearchResultMapper_Factory implements Factory<PresentationEanSearchResultMapper> {
  @Override
  public PresentationEanSearchResultMapper get() {
    return newInstance();
  }

  public static PresentationEanSearchResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationEanSearchResultMapper newInstance() {
    return new PresentationEanSearchResultMapper();
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, and class initialisation makes
   * that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PresentationEanSearchResultMapper_Factory INSTANCE = new PresentationEanSearchResultMapper_Factory();
  }
}
