/*
 * Sets the five injected fields of a StationaryOfferDetailFragment. The injector keeps one
 * provider per dependency. injectMembers asks each provider for a value in a fixed order: snack
 * helper, tracker, typefaces, item-count presenter, then offer-detail presenter. Each value is
 * assigned through a matching static helper. Values are fetched at injection time, not when the
 * injector is built, so one injector can fill any number of fragment instances.
 */
package de.mineto.app.components.products.ui;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter;

import javax.inject.Provider;

public final class StationaryOfferDetailFragment_MembersInjector
    implements MembersInjector<StationaryOfferDetailFragment> {
  /**
   * Providers are stored as given, without null checks; a null provider fails only when
   * injectMembers calls get() on it.
   */
  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider;

  private final Provider<StationaryOfferDetailPresenter> stationaryOfferDetailPresenterProvider;

  public StationaryOfferDetailFragment_MembersInjector(
      Provider<SnackUtils> snackUtilsProvider,
      Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider,
      Provider<StationaryOfferDetailPresenter> stationaryOfferDetailPresenterProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.shoppingListItemCountPresenterProvider = shoppingListItemCountPresenterProvider;
    this.stationaryOfferDetailPresenterProvider = stationaryOfferDetailPresenterProvider;
  }

  /**
   * Static entry point that behaves like the constructor; all five providers are passed by
   * position, so their order must match the constructor's parameters.
   */
  public static MembersInjector<StationaryOfferDetailFragment> create(
      Provider<SnackUtils> snackUtilsProvider,
      Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<ShoppingListItemCountPresenter> shoppingListItemCountPresenterProvider,
      Provider<StationaryOfferDetailPresenter> stationaryOfferDetailPresenterProvider) {
    return new StationaryOfferDetailFragment_MembersInjector(
        snackUtilsProvider,
        trackerProvider,
        typefaceUtilsProvider,
        shoppingListItemCountPresenterProvider,
        stationaryOfferDetailPresenterProvider);
  }

  @Override
  public void injectMembers(StationaryOfferDetailFragment instance) {
    // The get() calls happen in this order; each helper writes only its own field, so one value
    // never depends on another here.
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    injectShoppingListItemCountPresenter(instance, shoppingListItemCountPresenterProvider.get());
    injectStationaryOfferDetailPresenter(instance, stationaryOfferDetailPresenterProvider.get());
  }

  /**
   * The helpers write the fields directly, so those fields must be visible to this package; any
   * helper can be called alone to replace a single dependency.
   */
  public static void injectSnackUtils(
      StationaryOfferDetailFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectTracker(StationaryOfferDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTypefaceUtils(
      StationaryOfferDetailFragment instance, TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }

  /**
   * Sets only the item-count presenter; the offer-detail presenter field is written separately by
   * the helper below.
   */
  public static void injectShoppingListItemCountPresenter(
      StationaryOfferDetailFragment instance,
      ShoppingListItemCountPresenter shoppingListItemCountPresenter) {
    instance.shoppingListItemCountPresenter = shoppingListItemCountPresenter;
  }

  public static void injectStationaryOfferDetailPresenter(
      StationaryOfferDetailFragment instance,
      StationaryOfferDetailPresenter stationaryOfferDetailPresenter) {
    instance.stationaryOfferDetailPresenter = stationaryOfferDetailPresenter;
  }
}
