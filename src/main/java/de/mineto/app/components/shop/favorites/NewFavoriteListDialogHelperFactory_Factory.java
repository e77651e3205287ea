/*
 * Supplies NewFavoriteListDialogHelperFactory objects to Dagger. get() takes one
 * FavoritesControllerFactory and one Tracker from the stored providers and passes them to
 * newInstance, which constructs a new helper factory on each call.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class NewFavoriteListDialogHelperFactory_Factory implements Factory<NewFavoriteListDialogHelperFactory> {
  /**
   * FavoritesControllerFactory_Factory is itself a Dagger Factory, and so a Provider, of this
   * type. An instance of it can be passed here to build the controller factory on demand.
   */
  private final Provider<FavoritesControllerFactory> favoritesControllerFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public NewFavoriteListDialogHelperFactory_Factory(
      Provider<FavoritesControllerFactory> favoritesControllerFactoryProvider,
      Provider<Tracker> trackerProvider) {  this.favoritesControllerFactoryProvider = favoritesControllerFactoryProvider;  this.trackerProvider = trackerProvider;  }

  @Override
  public NewFavoriteListDialogHelperFactory get() {
    // The controller factory is fetched before the tracker, following Java's left-to-right
    // argument evaluation. If the first call throws, the tracker provider is never asked.
    return newInstance(favoritesControllerFactoryProvider.get(), trackerProvider.get());
  }

  public static NewFavoriteListDialogHelperFactory_Factory create(
      Provider<FavoritesControllerFactory> favoritesControllerFactoryProvider,
      Provider<Tracker> trackerProvider) {    return new NewFavoriteListDialogHelperFactory_Factory(favoritesControllerFactoryProvider, trackerProvider);  }

  public static NewFavoriteListDialogHelperFactory newInstance(
      FavoritesControllerFactory favoritesControllerFactory, Tracker tracker) {    return new NewFavoriteListDialogHelperFactory(favoritesControllerFactory, tracker);  }
}
