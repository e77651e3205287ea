/*
 * Builds FavListsOverviewTrackerImpl objects from a Tracker provider and a tracking mapper
 * provider. get() fetches both values on each call and passes them to newInstance, which calls the
 * constructor. The component builds the same class instead with the application tracker and a new
 * mapper.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.models.mapper.FavoriteListOverviewItemTrackingMapper;

import javax.inject.Provider;

public final class FavListsOverviewTrackerImpl_Factory implements Factory<FavListsOverviewTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<FavoriteListOverviewItemTrackingMapper> trackingMapperProvider;

  public FavListsOverviewTrackerImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<FavoriteListOverviewItemTrackingMapper> trackingMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingMapperProvider = trackingMapperProvider;
  }

  @Override
  public FavListsOverviewTrackerImpl get() {
    // The tracker is fetched before the mapper, matching constructor order, and no instance is
    // kept between calls.
    return newInstance(trackerProvider.get(), trackingMapperProvider.get());
  }

  public static FavListsOverviewTrackerImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<FavoriteListOverviewItemTrackingMapper> trackingMapperProvider) {
    return new FavListsOverviewTrackerImpl_Factory(trackerProvider, trackingMapperProvider);
  }

  public static FavListsOverviewTrackerImpl newInstance(Tracker tracker,
      FavoriteListOverviewItemTrackingMapper trackingMapper) {
    return new FavListsOverviewTrackerImpl(tracker, trackingMapper);
  }
}
