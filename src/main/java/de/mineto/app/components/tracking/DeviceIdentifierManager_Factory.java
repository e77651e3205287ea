/*
 * Builds a DeviceIdentifierManager from a Context, a ContentResolver and the tracking preferences.
 * Each get() asks the three Providers in constructor order and calls newInstance(). Every call
 * therefore yields a new manager, and the Context, resolver and preferences it receives are
 * whatever the Providers return.
 */
package de.mineto.app.components.tracking;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.config.TrackingPreferences;

import javax.inject.Provider;

public final class DeviceIdentifierManager_Factory implements Factory<DeviceIdentifierManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public DeviceIdentifierManager_Factory(Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public DeviceIdentifierManager get() {
    // Context is asked before ContentResolver; if either Provider throws, the preferences Provider
    // is never called.
    return newInstance(contextProvider.get(), contentResolverProvider.get(), trackingPreferencesProvider.get());
  }

  public static DeviceIdentifierManager_Factory create(Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new DeviceIdentifierManager_Factory(contextProvider, contentResolverProvider, trackingPreferencesProvider);
  }

  /**
   * The three parameter types differ, so swapped arguments are rejected at compile time.
   */
  public static DeviceIdentifierManager newInstance(Context context,
      ContentResolver contentResolver, TrackingPreferences trackingPreferences) {
    return new DeviceIdentifierManager(context, contentResolver, trackingPreferences);
  }
}
