/*
 * Builds an AdjustTracker from the Application, the tracking preferences, an
 * AdjustLifecycleCallbacks and an AdobeTracker. Each get() asks the four stored Providers in
 * constructor order and passes the results to newInstance(), which constructs a new AdjustTracker
 * every time. A Factory is itself a Provider, so the AdjustLifecycleCallbacks and AdobeTracker
 * factories can be passed in here. In that case each get() also builds fresh instances of both.
 */
package de.mineto.app.components.tracking;

import android.app.Application;

import dagger.internal.Factory;

import de.mineto.app.config.TrackingPreferences;

import javax.inject.Provider;

public final class AdjustTracker_Factory implements Factory<AdjustTracker> {
  private final Provider<Application> applicationProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  public AdjustTracker_Factory(Provider<Application> applicationProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.adjustLifecycleCallbacksProvider = adjustLifecycleCallbacksProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public AdjustTracker get() {
    // If any Provider throws, the ones after it are not called and no tracker is created.
    return newInstance(applicationProvider.get(), trackingPreferencesProvider.get(), adjustLifecycleCallbacksProvider.get(), adobeTrackerProvider.get());
  }

  public static AdjustTracker_Factory create(Provider<Application> applicationProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AdjustLifecycleCallbacks> adjustLifecycleCallbacksProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    return new AdjustTracker_Factory(applicationProvider, trackingPreferencesProvider, adjustLifecycleCallbacksProvider, adobeTrackerProvider);
  }

  /**
   * Callers that already hold the four values can use this directly and skip the Providers; get()
   * ends here too.
   */
  public static AdjustTracker newInstance(Application application,
      TrackingPreferences trackingPreferences,
      AdjustLifecycleCallbacks adjustLifecycleCallbacks, AdobeTracker adobeTracker) {
    return new AdjustTracker(application, trackingPreferences, adjustLifecycleCallbacks, adobeTracker);
  }
}
