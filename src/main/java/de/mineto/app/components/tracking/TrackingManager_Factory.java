/*
 * Builds a TrackingManager from an AdobeTracker, a FirebaseTracker, the tracking preferences and
 * the API preferences. Each get() asks the four Providers in that order and calls newInstance(),
 * which constructs a new manager every time. If AdobeTracker_Factory and FirebaseTracker_Factory
 * are passed as the first two Providers, every get() creates new trackers too, each from the
 * Application or Context those factories were given.
 */
package de.mineto.app.components.tracking;

import dagger.internal.Factory;

import de.mineto.app.config.ApiPreferences;
import de.mineto.app.config.TrackingPreferences;

import javax.inject.Provider;

public final class TrackingManager_Factory implements Factory<TrackingManager> {
  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Supplies the TrackingPreferences passed as the constructor's preferences argument.
   */
  private final Provider<TrackingPreferences> preferencesProvider;

  private final Provider<ApiPreferences> apiPreferencesProvider;

  public TrackingManager_Factory(Provider<AdobeTracker> adobeTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingPreferences> preferencesProvider,
      Provider<ApiPreferences> apiPreferencesProvider) {
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiPreferencesProvider = apiPreferencesProvider;
  }

  @Override
  public TrackingManager get() {
    // An exception from any Provider stops the call before later Providers run.
    return newInstance(adobeTrackerProvider.get(), firebaseTrackerProvider.get(), preferencesProvider.get(), apiPreferencesProvider.get());
  }

  public static TrackingManager_Factory create(Provider<AdobeTracker> adobeTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackingPreferences> preferencesProvider,
      Provider<ApiPreferences> apiPreferencesProvider) {
    return new TrackingManager_Factory(adobeTrackerProvider, firebaseTrackerProvider, preferencesProvider, apiPreferencesProvider);
  }

  public static TrackingManager newInstance(AdobeTracker adobeTracker,
      FirebaseTracker firebaseTracker, TrackingPreferences preferences,
      ApiPreferences apiPreferences) {
    return new TrackingManager(adobeTracker, firebaseTracker, preferences, apiPreferences);
  }
}
