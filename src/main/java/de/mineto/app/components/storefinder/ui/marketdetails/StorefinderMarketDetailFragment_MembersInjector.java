/*
 * Fills the injectable fields of a StorefinderMarketDetailFragment from four providers held since
 * construction. Each injectMembers call asks every provider for a value once and writes the
 * results in a fixed order. The marker bitmap provider and snack utils go through
 * AbstractMarketDetailFragment_MembersInjector's static setters for fields of the base fragment.
 * marketPreferences and tracker are then written by this class's own static setters.
 */
package de.mineto.app.components.storefinder.ui.marketdetails;

import dagger.MembersInjector;

import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.components.market.details.ui.AbstractMarketDetailFragment_MembersInjector;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class StorefinderMarketDetailFragment_MembersInjector
    implements MembersInjector<StorefinderMarketDetailFragment> {
  private final Provider<MarkerBitmapProvider> markerBitmapProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<Tracker> trackerProvider;

  public StorefinderMarketDetailFragment_MembersInjector(
      Provider<MarkerBitmapProvider> markerBitmapProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<Tracker> trackerProvider) {
    this.markerBitmapProvider = markerBitmapProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the interface
   * type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<StorefinderMarketDetailFragment> create(
      Provider<MarkerBitmapProvider> markerBitmapProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<Tracker> trackerProvider) {
    return new StorefinderMarketDetailFragment_MembersInjector(
        markerBitmapProvider, snackUtilsProvider, marketPreferencesProvider, trackerProvider);
  }

  /**
   * Base fragment fields are set before this subclass's fields. If any get() throws, injection
   * stops there and the later fields stay unset.
   */
  @Override
  public void injectMembers(StorefinderMarketDetailFragment instance) {
    AbstractMarketDetailFragment_MembersInjector.injectMarkerBitmapProvider(instance, markerBitmapProvider.get());
    AbstractMarketDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtilsProvider.get());
    injectMarketPreferences(instance, marketPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so marketPreferences on the fragment must stay visible to this
   * package and must not be private.
   */
  public static void injectMarketPreferences(
      StorefinderMarketDetailFragment instance, MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }

  /**
   * Same direct field write as above; the fragment's tracker field must not be private.
   */
  public static void injectTracker(StorefinderMarketDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
