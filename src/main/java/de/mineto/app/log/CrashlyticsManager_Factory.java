/*
 * Builds CrashlyticsManager objects for Dagger, handing each new instance the TrackingPreferences
 * that trackingPreferencesProvider returns at that moment.
 */
package de.mineto.app.log;

import dagger.internal.Factory;

import de.mineto.app.config.TrackingPreferences;

import javax.inject.Provider;

public final class CrashlyticsManager_Factory implements Factory<CrashlyticsManager> {
  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public CrashlyticsManager_Factory(Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public CrashlyticsManager get() {
    return newInstance(trackingPreferencesProvider.get());
  }

  public static CrashlyticsManager_Factory create(
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new CrashlyticsManager_Factory(trackingPreferencesProvider);
  }

  /**
   * Constructs directly through the constructor with no null check. The factory keeps no instance,
   * so each get() asks the provider again and creates a new CrashlyticsManager.
   */
  public static CrashlyticsManager newInstance(TrackingPreferences trackingPreferences) {
    return new CrashlyticsManager(trackingPreferences);
  }
}
