/*
 * Sets three fields on a FavoritesChooserDialogFragment: a factory for the new-list dialog helper,
 * a snack helper and a tracker. On each call, injectMembers asks every stored provider for one
 * value and passes it to the matching static setter, which just assigns the field.
 */
package de.mineto.app.components.shop.favorites.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.favorites.NewFavoriteListDialogHelperFactory;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class FavoritesChooserDialogFragment_MembersInjector implements MembersInjector<FavoritesChooserDialogFragment> {
  private final Provider<NewFavoriteListDialogHelperFactory> newFavoriteListDialogHelperFactoryProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the providers without calling them, so building the injector does not create any
   * dependency.
   */
  public FavoritesChooserDialogFragment_MembersInjector(
      Provider<NewFavoriteListDialogHelperFactory> newFavoriteListDialogHelperFactoryProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider) {
    this.newFavoriteListDialogHelperFactoryProvider = newFavoriteListDialogHelperFactoryProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FavoritesChooserDialogFragment> create(
      Provider<NewFavoriteListDialogHelperFactory> newFavoriteListDialogHelperFactoryProvider,
      Provider<SnackUtils> snackUtilsProvider, Provider<Tracker> trackerProvider) {
    return new FavoritesChooserDialogFragment_MembersInjector(newFavoriteListDialogHelperFactoryProvider, snackUtilsProvider, trackerProvider);
  }

  /**
   * Reads three providers per call, in field order, and caches nothing between calls.
   */
  @Override
  public void injectMembers(FavoritesChooserDialogFragment instance) {
    injectNewFavoriteListDialogHelperFactory(instance, newFavoriteListDialogHelperFactoryProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Can be used without an injector instance, for example to set the factory by hand. The value is
   * assigned without any check.
   */
  public static void injectNewFavoriteListDialogHelperFactory(
      FavoritesChooserDialogFragment instance,
      NewFavoriteListDialogHelperFactory newFavoriteListDialogHelperFactory) {
    instance.newFavoriteListDialogHelperFactory = newFavoriteListDialogHelperFactory;
  }

  public static void injectSnackUtils(FavoritesChooserDialogFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectTracker(FavoritesChooserDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
