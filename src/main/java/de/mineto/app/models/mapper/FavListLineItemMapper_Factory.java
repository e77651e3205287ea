/*
 * Provides FavListLineItemMapper objects, which have no dependencies, through a lazily created
 * shared factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class FavListLineItemMapper_Factory implements Factory<FavListLineItemMapper> {
  @Override
  public FavListLineItemMapper get() {
    return newInstance();
  }

  public static FavListLineItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavListLineItemMapper newInstance() {
    // There is no caching: each call builds a new mapper.
    return new FavListLineItemMapper();
  }

  private static final class InstanceHolder {
    private static final FavListLineItemMapper_Factory INSTANCE = new FavListLineItemMapper_Factory();
  }
}
