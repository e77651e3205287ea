/*
 * Supplies FavoriteListOverviewItemTrackingMapper objects, which take no constructor arguments,
 * from one shared factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class FavoriteListOverviewItemTrackingMapper_Factory implements Factory<FavoriteListOverviewItemTrackingMapper> {
  @Override
  public FavoriteListOverviewItemTrackingMapper get() {
    return newInstance();
  }

  public static FavoriteListOverviewItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteListOverviewItemTrackingMapper newInstance() {
    return new FavoriteListOverviewItemTrackingMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder's class initialization creates this object once, on the first create call.
     */
    private static final FavoriteListOverviewItemTrackingMapper_Factory INSTANCE = new FavoriteListOverviewItemTrackingMapper_Factory();
  }
}
