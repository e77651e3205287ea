/*
 * Builds a SurveysController from five injected dependencies. The constructor or create() stores
 * one Provider per dependency. Each get() then asks every Provider for a value, in the order the
 * SurveysController constructor takes them, and hands the values to newInstance(), which calls
 * that constructor. The factory keeps no other state, so whether two controllers share a
 * SurveysApi or Tracker depends only on what the Providers return.
 */
package de.mineto.app.components.surveys;

import dagger.internal.Factory;

import de.mineto.app.api.SurveysApi;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.SurveysPreferences;
import de.mineto.app.utils.controller.InstallUpdateInfoController;

import javax.inject.Provider;

public final class SurveysController_Factory implements Factory<SurveysController> {
  private final Provider<SurveysApi> surveysApiProvider;

  private final Provider<SurveysPreferences> surveysPreferencesProvider;

  private final Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Providers are stored as given and not called here, so a null Provider shows up only as a
   * NullPointerException once get() runs.
   */
  public SurveysController_Factory(Provider<SurveysApi> surveysApiProvider,
      Provider<SurveysPreferences> surveysPreferencesProvider,
      Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider,
      Provider<CustomTabsManager> customTabsManagerProvider, Provider<Tracker> trackerProvider) {
    this.surveysApiProvider = surveysApiProvider;
    this.surveysPreferencesProvider = surveysPreferencesProvider;
    this.installUpdateInfoControllerProvider = installUpdateInfoControllerProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SurveysController get() {
    // Java evaluates these arguments left to right, so the Providers are asked in this order; if
    // one throws, the later ones are never asked and no controller is built.
    return newInstance(surveysApiProvider.get(), surveysPreferencesProvider.get(), installUpdateInfoControllerProvider.get(), customTabsManagerProvider.get(), trackerProvider.get());
  }

  public static SurveysController_Factory create(Provider<SurveysApi> surveysApiProvider,
      Provider<SurveysPreferences> surveysPreferencesProvider,
      Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider,
      Provider<CustomTabsManager> customTabsManagerProvider, Provider<Tracker> trackerProvider) {
    return new SurveysController_Factory(surveysApiProvider, surveysPreferencesProvider, installUpdateInfoControllerProvider, customTabsManagerProvider, trackerProvider);
  }

  /**
   * Every parameter has a distinct type, so arguments passed in the wrong order fail to compile.
   */
  public static SurveysController newInstance(SurveysApi surveysApi,
      SurveysPreferences surveysPreferences,
      InstallUpdateInfoController installUpdateInfoController,
      CustomTabsManager customTabsManager, Tracker tracker) {
    return new SurveysController(surveysApi, surveysPreferences, installUpdateInfoController, customTabsManager, tracker);
  }
}
