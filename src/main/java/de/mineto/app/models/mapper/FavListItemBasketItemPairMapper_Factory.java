/*
 * Supplies FavListItemBasketItemPairMapper objects, which have no dependencies, from a single
 * shared factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class FavListItemBasketItemPairMapper_Factory implements Factory<FavListItemBasketItemPairMapper> {
  @Override
  public FavListItemBasketItemPairMapper get() {
    // The factory is shared, yet each get builds a separate mapper, so no two calls return the
    // same mapper.
    return newInstance();
  }

  public static FavListItemBasketItemPairMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavListItemBasketItemPairMapper newInstance() {
    return new FavListItemBasketItemPairMapper();
  }

  private static final class InstanceHolder {
    private static final FavListItemBasketItemPairMapper_Factory INSTANCE = new FavListItemBasketItemPairMapper_Factory();
  }
}
