/*
 * Fills the five dependency fields of a StationarySelectedMarketFragment: marker bitmaps, snack
 * utilities, the presenter, custom tabs and the warning config. The constructor or create keeps
 * one provider per field. injectMembers then asks each provider once per fragment and assigns the
 * values through the static inject methods. Those fields are written directly from this package,
 * so they cannot be private.
 */
package de.mineto.app.components.stationary.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProvider;
import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenter;

import javax.inject.Provider;

public final class StationarySelectedMarketFragment_MembersInjector implements MembersInjector<StationarySelectedMarketFragment> {
  private final Provider<MarkerBitmapProvider> markerBitmapProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<StationarySelectedMarketPresenter> presenterProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<CovidMarketWarningConfigProvider> covidWarningConfigProvider;

  /**
   * Keeps the providers as given and calls none of them, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public StationarySelectedMarketFragment_MembersInjector(
      Provider<MarkerBitmapProvider> markerBitmapProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<StationarySelectedMarketPresenter> presenterProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<CovidMarketWarningConfigProvider> covidWarningConfigProvider) {
    this.markerBitmapProvider = markerBitmapProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.covidWarningConfigProvider = covidWarningConfigProvider;
  }

  /**
   * Same as the constructor, but the result is typed as MembersInjector for callers that only need
   * that interface.
   */
  public static MembersInjector<StationarySelectedMarketFragment> create(
      Provider<MarkerBitmapProvider> markerBitmapProvider, Provider<SnackUtils> snackUtilsProvider,
      Provider<StationarySelectedMarketPresenter> presenterProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<CovidMarketWarningConfigProvider> covidWarningConfigProvider) {
    return new StationarySelectedMarketFragment_MembersInjector(markerBitmapProvider, snackUtilsProvider, presenterProvider, customTabsManagerProvider, covidWarningConfigProvider);
  }

  /**
   * Assigns fields in the listed order, one provider call per field. If, for example,
   * presenterProvider throws, markerBitmapProvider and snackUtils are already set while
   * customTabsManager and covidWarningConfigProvider keep their previous values. A null instance
   * throws a NullPointerException only after markerBitmapProvider.get() has run.
   */
  @Override
  public void injectMembers(StationarySelectedMarketFragment instance) {
    injectMarkerBitmapProvider(instance, markerBitmapProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectCovidWarningConfigProvider(instance, covidWarningConfigProvider.get());
  }

  /**
   * Each static inject method sets one field with no null check, so a caller can put in a single
   * dependency without going through a provider.
   */
  public static void injectMarkerBitmapProvider(StationarySelectedMarketFragment instance,
      MarkerBitmapProvider markerBitmapProvider) {
    instance.markerBitmapProvider = markerBitmapProvider;
  }

  public static void injectSnackUtils(StationarySelectedMarketFragment instance,
      SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectPresenter(StationarySelectedMarketFragment instance,
      StationarySelectedMarketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCustomTabsManager(StationarySelectedMarketFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  /**
   * Written last, so this field is set only if all four earlier providers returned without
   * throwing.
   */
  public static void injectCovidWarningConfigProvider(StationarySelectedMarketFragment instance,
      CovidMarketWarningConfigProvider covidWarningConfigProvider) {
    instance.covidWarningConfigProvider = covidWarningConfigProvider;
  }
}
