/*
 * Builds ApiPreferences for the Dagger graph, taking a SharedPreferences from the provider on each
 * get() call and passing it to the constructor through newInstance.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiPreferences_Factory implements Factory<ApiPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApiPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ApiPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds without a provider, for callers that already hold the preferences.
   */
  public static ApiPreferences newInstance(SharedPreferences preferences) {
    return new ApiPreferences(preferences);
  }
}
