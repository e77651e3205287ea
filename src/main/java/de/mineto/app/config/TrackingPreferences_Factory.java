/*
 * Builds a TrackingPreferences from a SharedPreferences resolved through its provider when get()
 * runs.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingPreferences_Factory implements Factory<TrackingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrackingPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackingPreferences get() {
    // No instance is kept; each call resolves the provider and constructs a new
    // TrackingPreferences, so reuse depends on how the graph scopes this binding.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TrackingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrackingPreferences_Factory(sharedPreferencesProvider);
  }

  public static TrackingPreferences newInstance(SharedPreferences sharedPreferences) {
    return new TrackingPreferences(sharedPreferences);
  }
}
