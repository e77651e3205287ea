/*
 * Fills the four dependency fields of a FavoriteListDetailsFragment: a line-item adapter factory,
 * a snack helper, a tracker and a details controller. The injector keeps one provider per field,
 * and create and the constructor only store them. No value is fetched until injectMembers runs on
 * a fragment. injectMembers then reads each provider once and passes the value to a static setter,
 * which callers may also use directly to set one field.
 */
package de.mineto.app.components.shop.favorites.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.favorites.FavoritesDetailsController;
import de.mineto.app.components.shop.favorites.adapters.FavoriteListLineItemsAdapterFactory;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class FavoriteListDetailsFragment_MembersInjector implements MembersInjector<FavoriteListDetailsFragment> {
  /**
   * The fields are final and set once in the constructor, so one injector can serve any number of
   * fragments with the same providers.
   */
  private final Provider<FavoriteListLineItemsAdapterFactory> favoriteListLineItemsAdapterFactoryProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FavoritesDetailsController> favoritesDetailsControllerProvider;

  public FavoriteListDetailsFragment_MembersInjector(
      Provider<FavoriteListLineItemsAdapterFactory> favoriteListLineItemsAdapterFactoryProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider,
      Provider<FavoritesDetailsController> favoritesDetailsControllerProvider) {
    this.favoriteListLineItemsAdapterFactoryProvider = favoriteListLineItemsAdapterFactoryProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.favoritesDetailsControllerProvider = favoritesDetailsControllerProvider;
  }

  public static MembersInjector<FavoriteListDetailsFragment> create(
      Provider<FavoriteListLineItemsAdapterFactory> favoriteListLineItemsAdapterFactoryProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider,
      Provider<FavoritesDetailsController> favoritesDetailsControllerProvider) {
    return new FavoriteListDetailsFragment_MembersInjector(
        favoriteListLineItemsAdapterFactoryProvider, snackUtilsProvider, trackerProvider,
        favoritesDetailsControllerProvider);
  }

  /**
   * Calls the setters in a fixed order. If one provider's get throws, fields already assigned in
   * this call stay assigned and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(FavoriteListDetailsFragment instance) {
    injectFavoriteListLineItemsAdapterFactory(instance, favoriteListLineItemsAdapterFactoryProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFavoritesDetailsController(instance, favoritesDetailsControllerProvider.get());
  }

  public static void injectFavoriteListLineItemsAdapterFactory(
      FavoriteListDetailsFragment instance,
      FavoriteListLineItemsAdapterFactory favoriteListLineItemsAdapterFactory) {
    instance.favoriteListLineItemsAdapterFactory = favoriteListLineItemsAdapterFactory;
  }

  public static void injectSnackUtils(FavoriteListDetailsFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  /**
   * Plain field assignment with no null check, so passing null clears the tracker the fragment
   * would otherwise use.
   */
  public static void injectTracker(FavoriteListDetailsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The fragment's favoritesDetailsController field must be reachable from this package, because
   * it is written without a setter method.
   */
  public static void injectFavoritesDetailsController(FavoriteListDetailsFragment instance,
      FavoritesDetailsController favoritesDetailsController) {
    instance.favoritesDetailsController = favoritesDetailsController;
  }
}
