/*
 * Provides FavoriteListOverviewLegacyTrackingMapper objects, which have no dependencies, using one
 * shared factory instance.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class FavoriteListOverviewLegacyTrackingMapper_Factory implements Factory<FavoriteListOverviewLegacyTrackingMapper> {
  @Override
  public FavoriteListOverviewLegacyTrackingMapper get() {
    // Delegates to newInstance, so a mapper from get is built the same way as one from
    // newInstance, and each is a new object.
    return newInstance();
  }

  public static FavoriteListOverviewLegacyTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteListOverviewLegacyTrackingMapper newInstance() {
    return new FavoriteListOverviewLegacyTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final FavoriteListOverviewLegacyTrackingMapper_Factory INSTANCE = new FavoriteListOverviewLegacyTrackingMapper_Factory();
  }
}
