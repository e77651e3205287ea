/*
 * Provides FavListDetailsBasketMapper objects, which need no dependencies, through one shared
 * factory object.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class FavListDetailsBasketMapper_Factory implements Factory<FavListDetailsBasketMapper> {
  @Override
  public FavListDetailsBasketMapper get() {
    return newInstance();
  }

  public static FavListDetailsBasketMapper_Factory create() {
    // Always returns the holder's single instance, which is created the first time this method
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static FavListDetailsBasketMapper newInstance() {
    return new FavListDetailsBasketMapper();
  }

  private static final class InstanceHolder {
    private static final FavListDetailsBasketMapper_Factory INSTANCE = new FavListDetailsBasketMapper_Factory();
  }
}
